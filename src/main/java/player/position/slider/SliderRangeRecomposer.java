/*
 * Restart callback that reruns PlayerPositionSliderKt.PlayerPositionSliderImpl with fifteen
 * captured arguments and two captured flag words. This lets a recomposition scope recompose that
 * slider without its caller.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import timeline.ui.SliderValue;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.ranges.ClosedFloatingPointRange;
import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderRangeRecomposer implements Function2 {
    public final float thumbSize;
    public final Function1 content;
    public final Modifier modifier;
    public final float trackWidth;
    public final SliderValue values;
    public final boolean enabled;
    public final boolean rtl;
    public final Function0 onValueChange;
    public final PositionSliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final float strokeWidth;
    public final Function3 startLabel;
    public final Function3 endLabel;
    public final Function3 centerLabel;
    public final ClosedFloatingPointRange<Float> fractions;
    /**
     * Compose splits the changed flags of a long parameter list across several ints. These two are
     * the words for the earlier and the later parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public SliderRangeRecomposer(float thumbSize, Function1 content, Modifier modifier, float trackWidth, SliderValue values, boolean enabled, boolean rtl, Function0 onValueChange, PositionSliderColors colors, MutableInteractionSource interactionSource, float strokeWidth, Function3 startLabel, Function3 endLabel, Function3 centerLabel, ClosedFloatingPointRange<Float> fractions, int changedFlags, int changedFlags2) {
        this.thumbSize = thumbSize;
        this.content = content;
        this.modifier = modifier;
        this.trackWidth = trackWidth;
        this.values = values;
        this.enabled = enabled;
        this.rtl = rtl;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.strokeWidth = strokeWidth;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.centerLabel = centerLabel;
        this.fractions = fractions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // Arguments go out in the constructor's order, so adding a parameter means changing both
        // places. The int argument is only cast. The force bit 1 is set on the first flag word
        // alone, and both words pass through updateChangedFlags.
        PlayerPositionSliderKt.PlayerPositionSliderImpl(this.thumbSize, this.content, this.modifier, this.trackWidth, this.values, this.enabled, this.rtl, this.onValueChange, this.colors, this.interactionSource, this.strokeWidth, this.startLabel, this.endLabel, this.centerLabel, this.fractions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
