// Stands for androidx.compose.ui.graphics.SolidColor (R8 name app.canvas.E0_2): built from a packed colour; real = the
// library's brush (its constructor takes the Color value class, so it is made here in Kotlin).
package app.canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class E0_2(color: Long) {
    @JvmField val real: SolidColor = SolidColor(Color(color.toULong()))
}
