// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (R8 name n0.b_2), wrapping the real one:
// G0 = Dp.toPx, a = size (packed), j1 = drawContent.
package n0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class b_2(@JvmField val real: ContentDrawScope) {
    fun G0(dp: Float): Float = with(real) { dp.dp.toPx() }

    fun a(): Long = real.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

    fun j1() {
        real.drawContent()
    }
}
