// Stands for androidx.compose.ui.graphics.Color (statics) under a fake project name (app.canvas.Color2): Transparent,
// withAlpha = copy(alpha), on packed colours.
package app.canvas

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField val Transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
