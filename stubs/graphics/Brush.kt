// Stands for androidx.compose.ui.graphics.Brush.Companion under an invented name (graphics.Brush): verticalGradient of
// colour stops whose colours are boxed as app.canvas.Color2.
package graphics

import androidx.compose.ui.graphics.Color
import app.canvas.Color2

class Brush private constructor() {
    companion object {
        fun verticalGradient(colorStops: Array<Pair<Float, Color2>>): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(
                *colorStops.map { it.first to Color(it.second.value.toULong()) }.toTypedArray(),
            )
    }
}
