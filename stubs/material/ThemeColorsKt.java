// Stands for androidx.compose.material3.ColorSchemeKt under a wrong package (material.ThemeColorsKt): LocalSliderPart =
// LocalColorScheme, read as material.SliderPart (a local computed from the colour scheme in effect); colorFor = the
// colour of a token (ColorSchemeKeyTokens.value).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeColorsKt {
    /**
     * Unlike LocalColorScheme, MaterialTheme never provides this local. Its value is a SliderPart
     * computed from LocalColorScheme wherever it is read.
     */
    public static final ProvidableCompositionLocal<SliderPart> LocalSliderPart = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new SliderPart((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ThemeColorsKt() {
    }

    public static long colorFor(tokens.ColorRole role, Composer composer) {
        return ColorSchemeKt.getValue(role.real, composer, 0);
    }
}
