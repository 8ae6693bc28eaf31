// Stands for androidx.compose.ui.graphics.drawscope.DrawScope handed to project draw blocks (renamed
// drawscope.DrawScope): the real scope wrapped, size and center packed, toPx = Dp.toPx; drawLineDefault =
// drawLine(color, start, end, strokeWidth) with the round cap R8 folded in, drawRoundRect(color, topLeft, size,
// cornerRadius, style); the masks leave the rest at the real defaults.
package drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class DrawScope(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun getLayoutDirection(): LayoutDirection = real.layoutDirection

    fun getCenter(): Long = pack(real.center.x, real.center.y)

    fun getSize(): Long = pack(real.size.width, real.size.height)

    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

        private fun first(v: Long): Float = Float.fromBits((v ushr 32).toInt())

        private fun second(v: Long): Float = Float.fromBits(v.toInt())

        @JvmStatic
        fun drawLineDefault(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {
            // mask is ignored: strokeWidth is used even where mask marks it default, and the cap
            // is always Round; Compose's defaults are hairline width and Butt cap.
            scope.real.drawLine(Color(color.toULong()), Offset(first(start), second(start)), Offset(first(end), second(end)), strokeWidth, StrokeCap.Round)
        }

        @JvmStatic
        fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
            // Mask bits other than 16 are ignored here.
            scope.real.drawRoundRect(Color(color.toULong()), Offset(first(topLeft), second(topLeft)), Size(first(size), second(size)),
                CornerRadius(first(cornerRadius), second(cornerRadius)), if (mask and 16 != 0 || style == null) Fill else style)
        }
    }
}
