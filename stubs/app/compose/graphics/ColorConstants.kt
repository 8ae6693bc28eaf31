// Stands for androidx.compose.ui.graphics.Color and ColorPainter on packed colours (app.compose.graphics.ColorConstants):
// TINT = Color.Unspecified (an icon keeps its own colours); painter = ColorPainter(color).
package app.compose.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

object ColorConstants {
    @JvmField val TINT: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun painter(color: Long): Painter = ColorPainter(Color(color.toULong()))
}
