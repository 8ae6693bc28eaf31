// Stands for androidx.compose.ui.graphics.drawscope.DrawScope's drawRect with default arguments (R8 name n0.d_2,
// the mask as the real one): E0 = drawRect(brush, topLeft, size, alpha, style) with the blend mode its callers all
// pass, which R8 folded in (DstIn, the fading edge's); Q0 = drawRect(color, topLeft, size, alpha, style).
package n0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import app.canvas.N_2

object d_2 {
    /**
     * Unlike DrawScope.drawRect, whose blendMode defaults to SrcOver, E0 takes no blend mode and
     * always draws with DstIn and no colour filter.
     */
    @JvmStatic fun E0(scope: b_2, brush: N_2, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.real.drawRect(brush.real, topLeft.offsetBits(), size.sizeBits(),
            if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style, null, BlendMode.DstIn)
    }

    /**
     * In E0 and Q0 only mask bits 8 (alpha) and 16 (style) select defaults. topLeft and size are
     * always drawn as passed, where drawRect would default them to Offset.Zero and the remaining
     * draw size.
     */
    @JvmStatic fun Q0(scope: b_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.real.drawRect(Color(color.toULong()), topLeft.offsetBits(), size.sizeBits(),
            if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
    }

    private fun Long.offsetBits(): Offset = Offset(Float.fromBits((this ushr 32).toInt()), Float.fromBits(toInt()))

    private fun Long.sizeBits(): Size = Size(Float.fromBits((this ushr 32).toInt()), Float.fromBits(toInt()))
}
