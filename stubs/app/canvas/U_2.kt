// Stands for androidx.compose.ui.graphics.Color (R8 name app.canvas.U_2): an instance is a boxed colour (color, also a = the
// packed value); statics: c = equals of two packed colours, i = toString, b = copy with another alpha,
// g = Color.Unspecified, f = Color.Transparent, b = Color.Black, h = a static int data-class hashCodes read and drop (the Compose compiler's $stable, 0).
package app.canvas

import androidx.compose.ui.graphics.Color

class U_2(@JvmField val color: Long) {
    @JvmField val a: Long = color

    val real: Color get() = Color(color.toULong())

    override fun equals(other: Any?): Boolean = other is U_2 && c(color, other.color)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = i(color)

    companion object {
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        @JvmField val f: Long = Color.Transparent.value.toLong()

        @JvmField val b: Long = Color.Black.value.toLong()

        @JvmField val h: Int = 0

        @JvmStatic fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()

        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
