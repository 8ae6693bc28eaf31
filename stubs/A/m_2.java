// Stands for androidx.compose.foundation.interaction.MutableInteractionSource (R8 name A.m_2): c = tryEmit, b = interactions.
package A;

public interface m_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
    default boolean c(androidx.compose.foundation.interaction.Interaction interaction) {
        return tryEmit(interaction);
    }

    default kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> b() {
        return getInteractions();
    }
}
