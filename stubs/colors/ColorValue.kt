// Stands for the Color value class's statics over the packed value (renamed colors.ColorValue): equalsImpl, toStringImpl.
package colors

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmStatic fun equalsImpl(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun toStringImpl(color: Long): String = Color(color.toULong()).toString()
}
