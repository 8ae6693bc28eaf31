/*
 * Restart callback that SliderWithHighlights registers when it returns early for a missing or
 * empty Dots value. Invoking it reruns SliderWithHighlights with the captured state, colors,
 * enabled flag and interaction source, always with Modifier.Companion.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderRecomposeAction implements Function2 {
    public final PlayerPositionSliderState state;
    public final PositionSliderColors colors;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;

    public SliderRecomposeAction(PlayerPositionSliderState state, PositionSliderColors colors, boolean enabled, MutableInteractionSource interactionSource, int changedFlags) {
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // The captured flags get the force bit 1 before updateChangedFlags, so the rerun is not
        // skipped for unchanged inputs.
        SliderDefaults.SliderWithHighlights(this.state, this.colors, this.enabled, interactionSource, Modifier.Companion, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
