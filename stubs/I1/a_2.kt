// Stands for Compose's Offset(x, y) (R8 merged it into I1.a_2): c = the packed value.
package I1

object a_2 {
    @JvmStatic fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
