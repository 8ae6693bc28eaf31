/*
 * Restart callback registered at the end of each SliderWithHighlights pass that reaches its final
 * group end. It reruns that function with the state, colors, enabled flag, interaction source and
 * modifier captured at that time.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderRecomposeWithStyle implements Function2 {
    public final PlayerPositionSliderState state;
    public final PositionSliderColors colors;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final int changedFlags;

    public SliderRecomposeWithStyle(PlayerPositionSliderState state, PositionSliderColors colors, boolean enabled, MutableInteractionSource interactionSource, Modifier modifier, int changedFlags) {
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // The int argument is only cast and null-checked. The force bit 1 is ORed into the
        // captured flags, so the rerun is not skipped just because its inputs are unchanged.
        SliderDefaults.SliderWithHighlights(this.state, this.colors, this.enabled, interactionSource, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
