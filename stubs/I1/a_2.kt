// Stands for Compose's Offset(x, y) (R8 merged it into I1.a_2): c = the packed value; o = material3's private
// snapValueToTick (no public API: written like it, the nearest tick fraction mapped into min..max).
package I1

object a_2 {
    @JvmStatic fun o(value: Float, tickFractions: FloatArray, min: Float, max: Float): Float {
        if (tickFractions.isEmpty()) return value
        val tick = tickFractions.minBy { kotlin.math.abs(androidx.compose.ui.util.lerp(min, max, it) - value) }
        return androidx.compose.ui.util.lerp(min, max, tick)
    }
    @JvmStatic fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
