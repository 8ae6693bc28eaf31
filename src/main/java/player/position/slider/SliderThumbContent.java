/*
 * Composable thumb content that resolves a complete SliderColors and passes it, with the thumb
 * size, to SliderHighlightLayer.Content. The thumb and disabled-thumb slots take colors.thumb
 * unless it is unspecified. The eight track and tick slots are always given Color.Unspecified, so
 * they come from Material defaults derived from the current color scheme. Those defaults are built
 * on a ColorScheme wrapper around the consumed LocalColorScheme and stored in its
 * defaultSliderColorsCached field.
 */
package player.position.slider;

import color.Color;
import kotlin.Unit;
import dp.DpKt;
import kotlin.jvm.functions.Function3;
import graphics.ColorKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.SliderColors;
import composeruntime.Composer;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SliderThumbContent implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final PositionSliderColors colors;

    public SliderThumbContent(MutableInteractionSource interactionSource, PositionSliderColors positionSliderColors) {
        this.interactionSource = interactionSource;
        this.colors = positionSliderColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerPositionSliderState playerPositionSliderState = (PlayerPositionSliderState) obj;
        Composer composer = S.k_2.w(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(playerPositionSliderState, "it");
        // The slider state is only null-checked and never compared, so skipping depends on the
        // flags and the composer alone.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The thumb size packs thumbWidth and thumbHeight from SliderTokens into one DpSize
            // value.
            long thumbSize = DpKt.DpSize(SliderTokens.thumbWidth, SliderTokens.thumbHeight);
            // This replace group is closed by endReplaceGroup after the content call, so the two
            // calls must stay paired.
            composer.startReplaceGroup(-507048326);
            int stable = androidx.compose.material3.SliderDefaults.$stable;
            long thumbColor = this.colors.thumb;
            long unspecified = Color.Unspecified;
            ColorScheme colorScheme = new ColorScheme((androidx.compose.material3.ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme));
            SliderColors sliderColors = colorScheme.defaultSliderColorsCached;
            // Defaults are built only when the wrapper's cache is empty. Primary and
            // secondaryContainer fill the enabled slots. The disabled slots use onSurface copies
            // made with 0.38 or 0.12, and the disabled thumb is additionally composited over the
            // surface color.
            if (sliderColors == null) {
                ColorSchemeKeyTokens primary = ColorSchemeKeyTokens.Primary;
                ColorSchemeKeyTokens secondaryContainer = ColorSchemeKeyTokens.SecondaryContainer;
                ColorSchemeKeyTokens onSurface = ColorSchemeKeyTokens.OnSurface;
                SliderColors defaultColors = new SliderColors(ColorSchemeKt.fromToken(colorScheme, primary), ColorSchemeKt.fromToken(colorScheme, primary), ColorSchemeKt.fromToken(colorScheme, secondaryContainer), ColorSchemeKt.fromToken(colorScheme, secondaryContainer), ColorSchemeKt.fromToken(colorScheme, primary), ColorKt.compositeOver(Color.copy(0.38f, ColorSchemeKt.fromToken(colorScheme, onSurface)), colorScheme.surface), Color.copy(0.38f, ColorSchemeKt.fromToken(colorScheme, onSurface)), Color.copy(0.12f, ColorSchemeKt.fromToken(colorScheme, onSurface)), Color.copy(0.12f, ColorSchemeKt.fromToken(colorScheme, onSurface)), Color.copy(0.38f, ColorSchemeKt.fromToken(colorScheme, onSurface)));
                colorScheme.defaultSliderColorsCached = defaultColors;
                sliderColors = defaultColors;
            }
            // 16 is the packed value of an unspecified color
            long resolvedThumb = thumbColor != 16 ? thumbColor : sliderColors.thumbColor;
            // Because unspecified is Color.Unspecified, each of these eight checks falls back to
            // the default color; only the two thumb slots can carry a custom value.
            long activeTrack = unspecified != 16 ? unspecified : sliderColors.activeTrackColor;
            long activeTick = unspecified != 16 ? unspecified : sliderColors.activeTickColor;
            long inactiveTrack = unspecified != 16 ? unspecified : sliderColors.inactiveTrackColor;
            long inactiveTick = unspecified != 16 ? unspecified : sliderColors.inactiveTickColor;
            // The disabled thumb also reuses colors.thumb, so a custom thumb color looks the same
            // when the slider is disabled.
            long disabledThumb = thumbColor != 16 ? thumbColor : sliderColors.disabledThumbColor;
            long disabledActiveTrack = unspecified != 16 ? unspecified : sliderColors.disabledActiveTrackColor;
            long disabledActiveTick = unspecified != 16 ? unspecified : sliderColors.disabledActiveTickColor;
            long disabledInactiveTrack = unspecified != 16 ? unspecified : sliderColors.disabledInactiveTrackColor;
            long disabledInactiveTick = unspecified != 16 ? unspecified : sliderColors.disabledInactiveTickColor;
            SliderColors resolvedColors = new SliderColors(resolvedThumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            SliderHighlightLayer.Content(this.interactionSource, null, resolvedColors, thumbSize, composer, 24576);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
