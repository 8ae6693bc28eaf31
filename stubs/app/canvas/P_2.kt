// Stands for androidx.compose.ui.graphics.Canvas (R8 name app.canvas.P_2): h = clipPath (intersect),
// k = clipRect with the clip op's int value, l = translate, b = scale.
package app.canvas

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

class P_2(@JvmField val canvas: Canvas) {
    fun h(path: s0_2) = canvas.clipPath(path.path, ClipOp.Intersect)

    fun k(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    fun l(dx: Float, dy: Float) = canvas.translate(dx, dy)

    fun b(sx: Float, sy: Float) = canvas.scale(sx, sy)
}
