// Stands for androidx.compose.ui.graphics.drawscope.DrawContext (R8 name n0.a_2$b): a = canvas, d = size, h = set size.
package n0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.canvas.P_2

class `a_2$b`(@JvmField val context: DrawContext) {
    fun a(): P_2 = P_2(context.canvas)

    fun d(): Long = sizeBits(context.size)

    fun h(size: Long) {
        context.size = Size(k0.f_2.d(size), k0.f_2.b(size))
    }

    private fun sizeBits(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
