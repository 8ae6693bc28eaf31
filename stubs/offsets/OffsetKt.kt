// Stands for Compose's Offset(x, y) as its packed value (renamed offsets.OffsetKt).
package offsets

object OffsetKt {
    @JvmStatic fun Offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
