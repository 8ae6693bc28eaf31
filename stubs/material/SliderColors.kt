// Stands for androidx.compose.material3.SliderColors (renamed material.SliderColors): its ten colours as packed longs,
// in the real constructor's order; the thumb draws with thumbColor.
package material

class SliderColors(
    @JvmField val thumbColor: Long,
    @JvmField val activeTrackColor: Long,
    @JvmField val activeTickColor: Long,
    @JvmField val inactiveTrackColor: Long,
    @JvmField val inactiveTickColor: Long,
    @JvmField val disabledThumbColor: Long,
    @JvmField val disabledActiveTrackColor: Long,
    @JvmField val disabledActiveTickColor: Long,
    @JvmField val disabledInactiveTrackColor: Long,
    @JvmField val disabledInactiveTickColor: Long,
)
