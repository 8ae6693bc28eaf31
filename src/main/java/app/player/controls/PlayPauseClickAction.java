/*
 * Click callback for the center button. It emits PauseInteraction when it was built with isPlaying
 * true and PlayInteraction otherwise, sending it into the shared interaction source.
 */
package app.player.controls;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import interaction.PauseInteraction;
import interaction.PlayInteraction;

public final class PlayPauseClickAction implements Function0 {
    /**
     * The flag is fixed at construction, so PlayPauseContent rebuilds this object whenever
     * isPlaying changes, because its remember block is keyed on isPlaying.
     */
    public final boolean isPlaying;
    public final MutableInteractionSource interactionSource;

    public PlayPauseClickAction(MutableInteractionSource interactionSource, boolean isPlaying) {
        this.isPlaying = isPlaying;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke() {
        Interaction interaction;
        if (this.isPlaying) {
            interaction = PauseInteraction.INSTANCE;
        } else {
            interaction = PlayInteraction.INSTANCE;
        }
        // The boolean that tryEmit returns is discarded.
        this.interactionSource.tryEmit(interaction);
        return Unit.INSTANCE;
    }
}
