/*
 * Turns a click into a no-argument function that emits the fullscreen toggle onto an interaction
 * source without suspending.
 */
package app.player.labels;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The timeline row's last button (kind 1, the fullscreen button): sends the fullscreen toggle request to the
 * overlay's interaction source.
 */
public final class DisplayTitleFunction implements Function0 {
    public final int kind;
    /**
     * Must be a MutableInteractionSource; invoke casts it and throws ClassCastException otherwise.
     */
    public final Object target;

    public DisplayTitleFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((MutableInteractionSource) this.target).tryEmit(FullscreenToggleEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
