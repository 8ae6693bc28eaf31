/*
 * Composable content lambda that receives the slider state, a composer and changed flags, and
 * renders PositionSlider.Content with the captured colors and stroke width.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import composeruntime.Composer;

public final class SliderLabelContent implements Function3 {
    public final PositionSliderColors colors;
    public final float strokeWidth;
    public final boolean enabled;

    public SliderLabelContent(PositionSliderColors colors, float strokeWidth, boolean enabled) {
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerPositionSliderState playerPositionSliderState = (PlayerPositionSliderState) obj;
        Composer composer = S.k_2.w(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(playerPositionSliderState, "sliderState");
        // If the state's slot is unknown, the composer is asked whether the state changed, and 4
        // or 2 is recorded in the slot.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(playerPositionSliderState) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A disabled slider passes 0 in place of the thumb width.
            float f = this.enabled ? SliderTokens.thumbWidth : 0;
            // Only the state's slot of the flags is forwarded.
            PositionSlider.Content(playerPositionSliderState, this.colors, this.strokeWidth, f, null, composer, intValue & 14);
        }
        return Unit.INSTANCE;
    }
}
