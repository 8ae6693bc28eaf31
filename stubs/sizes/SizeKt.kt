// Stands for Compose's Size(width, height) as its packed value (renamed sizes.SizeKt).
package sizes

object SizeKt {
    @JvmStatic fun Size(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
