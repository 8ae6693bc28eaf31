// Stands for androidx.compose.ui.unit.IntSizeKt (R8 name D3.j): l = IntSize.toSize() over the packed values (IntSize:
// width high, height low 32 bits; Size: the float bits of width and height).
package D3

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object j {
    @JvmStatic fun l(size: Long): Long {
        val real = IntSize((size ushr 32).toInt(), size.toInt()).toSize()
        return (real.width.toRawBits().toLong() shl 32) or (real.height.toRawBits().toLong() and 0xffffffffL)
    }
}
