// Stands for androidx.compose.material3.ColorScheme as the slider thumb reads it (renamed material.ColorScheme): the
// real scheme wrapped, surface packed, and the scheme's slider-colour cache (internal in the library) per wrapper.
package material

class ColorScheme(@JvmField val real: androidx.compose.material3.ColorScheme) {
    @JvmField val surface: Long = real.surface.value.toLong()

    @JvmField var defaultSliderColorsCached: SliderColors? = null
}
