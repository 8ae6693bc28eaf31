// Stands for androidx.compose.ui.graphics.Color's static part (R8 name app.canvas.U_2): c = equals of two packed
// colours, i = toString, b = copy with another alpha, g = Color.Unspecified.
package app.canvas

import androidx.compose.ui.graphics.Color

object U_2 {
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
