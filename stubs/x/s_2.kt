// Stands for androidx.compose.foundation.BorderStroke (R8 name x.s_2), made by project code: width in dp and a brush
// (app.canvas.E0_2); real is the library's stroke (its constructor takes the Dp value class, so it is made here).
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

class s_2(width: Float, brush: app.canvas.E0_2) {
    @JvmField val real: BorderStroke = BorderStroke(width.dp, brush.real)
}
