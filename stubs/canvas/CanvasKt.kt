// Stands for foundation's CanvasKt (renamed canvas.CanvasKt): Canvas(modifier, onDraw), the draw block handed the
// real draw scope as the drawscope.DrawScope façade.
package canvas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CanvasKt {
    @JvmStatic
    @Composable
    fun Canvas(modifier: Modifier, onDraw: Function1<drawscope.DrawScope, *>) {
        androidx.compose.foundation.Canvas(modifier) { onDraw.invoke(drawscope.DrawScope(this)) }
    }
}
