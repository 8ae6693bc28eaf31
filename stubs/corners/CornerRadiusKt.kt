// Stands for Compose's CornerRadius(x, y) as its packed value (renamed corners.CornerRadiusKt).
package corners

object CornerRadiusKt {
    @JvmStatic fun CornerRadius(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
