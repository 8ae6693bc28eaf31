// Stands for androidx.compose.material3.ColorScheme under an invented name (material.SliderPart): the colours the
// project reads, as packed longs under their real names; material.ThemeColorsKt.LocalSliderPart hands it out.
package material

import androidx.compose.material3.ColorScheme

/**
 * Unlike ColorScheme, this keeps only nine of the scheme's colours, copied once as packed longs
 * when it is built.
 */
class SliderPart(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val onSecondary: Long = scheme.onSecondary.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
}
