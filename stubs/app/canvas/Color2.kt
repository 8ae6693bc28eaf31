// Stands for androidx.compose.ui.graphics.Color under a fake project name (app.canvas.Color2): the boxed colour
// (value), and as statics Transparent, defaultColor = Black, withAlpha / copyWithAlpha = copy(alpha), on packed colours.
package app.canvas

import androidx.compose.ui.graphics.Color

class Color2(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is Color2 && value == other.value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val Transparent: Long = Color.Transparent.value.toLong()

        @JvmField val defaultColor: Long = Color.Black.value.toLong()

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    }
}
