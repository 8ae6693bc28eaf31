// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under an invented name (events.ModifierHolder; dispatch = tryEmit): see A.m_2.
package events;

public interface ModifierHolder extends A.m_2 {
    default boolean dispatch(androidx.compose.foundation.interaction.Interaction interaction) {
        return tryEmit(interaction);
    }
}
