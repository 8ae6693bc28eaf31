// Stands for kotlin.ranges.RangesKt (coerceIn, also as clamp), under a renamed class.
package ranges

object MathRanges {
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** coerceIn */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
