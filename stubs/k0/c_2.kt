// Stands for androidx.compose.ui.geometry.Offset's statics over the packed value (d = x, e = y, b = equals, j = toString);
// x = x of a boxed offset.
package k0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic fun d(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic fun e(offset: Long): Float = Float.fromBits(offset.toInt())

    @JvmStatic fun x(offset: Any): Float = (offset as Offset).x

    @JvmStatic fun b(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun j(offset: Long): String = Offset(d(offset), e(offset)).toString()
}
