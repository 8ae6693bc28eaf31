// Stands for androidx.compose.ui.geometry.Offset's statics over the packed value (d = x, e = y).
package k0

object c_2 {
    @JvmStatic fun d(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic fun e(offset: Long): Float = Float.fromBits(offset.toInt())
}
