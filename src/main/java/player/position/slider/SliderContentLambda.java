/*
 * The restart lambda that PositionSlider.Content registers with its recompose scope. Invoked with
 * a composer, it repeats the Content call with the state, colors, widths, modifier and changed
 * flags it captured.
 */
package player.position.slider;

import composeruntime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SliderContentLambda
    implements Function2
{
    public final PlayerPositionSliderState sliderState;
    public final PositionSliderColors colors;
    public final float strokeWidth;
    public final float thumbWidth;
    public final Modifier modifier;
    public final int changed;

    SliderContentLambda(PlayerPositionSliderState playerpositionsliderstate, PositionSliderColors positionslidercolors, float f, float f1, Modifier modifier1, int i)
    {
        sliderState = playerpositionsliderstate;
        colors = positionslidercolors;
        strokeWidth = f;
        thumbWidth = f1;
        modifier = modifier1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = S.k_2.w(obj);
        ((Integer)obj1).intValue();
        // ORing 1 into changed sets bit 0, which Content's skip test requires to be clear, so the
        // restarted call always runs the body.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PositionSlider.Content(sliderState, colors, strokeWidth, thumbWidth, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
