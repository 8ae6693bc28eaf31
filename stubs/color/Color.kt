// Stands for androidx.compose.ui.graphics.Color over its packed value (renamed color.Color): Unspecified,
// copy(alpha, color) = the colour with another alpha.
package color

import androidx.compose.ui.graphics.Color

object Color {
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
