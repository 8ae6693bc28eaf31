// Stands for Compose's Offset(x, y) as its packed value (renamed geometryutil.OffsetFactory.create).
package geometryutil

object OffsetFactory {
    @JvmStatic fun create(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
