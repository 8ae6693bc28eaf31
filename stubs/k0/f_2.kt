// Stands for androidx.compose.ui.geometry.Size's statics over the packed value (d = width, b = height).
package k0

object f_2 {
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}
