/*
 * The restart lambda that SliderHighlightLayer.Content registers. Invoked with a composer, it
 * calls Content again with the interaction source, modifier, slider colors and packed size it
 * captured.
 */
package player.position.slider;

import composeruntime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSource;

import material.SliderColors;

import androidx.compose.ui.Modifier;

public final class PositionSliderContent
    implements Function2
{
    public final SliderColors sliderColors;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final long size;

    public PositionSliderContent(InteractionSource interactionsource, Modifier modifier1, SliderColors trackcolors, long l, int i)
    {
        interactionSource = interactionsource;
        modifier = modifier1;
        sliderColors = trackcolors;
        size = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = S.k_2.w(obj);
        ((Integer)obj1).intValue();
        // 24577 is 0x6001; its bit 0 is set, which keeps Content's skip test from matching, so the
        // rerun always executes the body.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        SliderHighlightLayer.Content(interactionSource, modifier, sliderColors, size, composer, flags);
        return Unit.INSTANCE;
    }
}
