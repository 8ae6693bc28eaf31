// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (R8 name androidx.compose.ui.graphics.a_2):
// a = Modifier.graphicsLayer(block), the block handed the scope as app.canvas.m0_2.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import app.canvas.m0_2

object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: (Any) -> Any?): Modifier = modifier.graphicsLayer { block(m0_2(this)) }
}
