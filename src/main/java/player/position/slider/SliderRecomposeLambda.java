/*
 * Composable content lambda that takes the slider state, a composer and changed flags. It renders
 * SliderWithHighlights for that state with the captured colors, enabled flag and interaction
 * source, and a null modifier.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;

public final class SliderRecomposeLambda implements Function3 {
    public final PositionSliderColors colors;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;

    public SliderRecomposeLambda(PositionSliderColors colors, boolean enabled, MutableInteractionSource interactionSource) {
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerPositionSliderState playerPositionSliderState = (PlayerPositionSliderState) obj;
        Composer composer = S.k_2.w(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(playerPositionSliderState, "sliderState");
        // An unknown state slot is resolved by asking the composer, which records 4 when the state
        // changed and 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(playerPositionSliderState) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state sits in the same slot here and in SliderWithHighlights, so masking with 14
            // forwards its bits unchanged.
            SliderDefaults.SliderWithHighlights(playerPositionSliderState, this.colors, this.enabled, this.interactionSource, null, composer, intValue & 14);
        }
        return Unit.INSTANCE;
    }
}
