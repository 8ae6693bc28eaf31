// Stands for MutableInteractionSourceImpl under a wrong package (interaction.InteractionSourceImpl): see A.n_2.
package interaction;

public final class InteractionSourceImpl extends A.n_2 implements ModifierHolder {
}
