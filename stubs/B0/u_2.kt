// Stands for androidx.compose.ui.layout.LayoutCoordinates (R8 name B0.u_2), wrapping the real one: Y = localToRoot of a
// packed offset, x = localToWindow of one, t = size as the packed IntSize (width high, height low 32 bits).
package B0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class u_2(@JvmField val real: LayoutCoordinates) {
    fun Y(offset: Long): Long {
        val root = real.localToRoot(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
    }

    fun x(offset: Long): Long {
        val window = real.localToWindow(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
        return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xffffffffL)
    }

    fun t(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
}
