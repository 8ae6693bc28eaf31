// Stands for androidx.compose.ui.graphics.Brush (R8 name app.canvas.N_2), holding the real one; a_2 = its companion:
// a = horizontalGradient(colors, startX, endX), b = verticalGradient(colors, startY, endY) (boxed colours, mangled names).
package app.canvas

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class N_2(@JvmField val real: Brush) {
    object a_2 {
        @JvmStatic fun a(startX: Float, endX: Float, colors: List<*>): N_2 =
            N_2(Brush.horizontalGradient(colors.map { (it as U_2).real }, startX, endX))

        @JvmStatic fun b(startY: Float, endY: Float, colors: List<*>): N_2 =
            N_2(Brush.verticalGradient(colors.map { (it as U_2).real }, startY, endY))
    }
}
