// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under an invented name (interaction.ModifierHolder): see A.m_2.
package interaction;

public interface ModifierHolder extends A.m_2 {
}
