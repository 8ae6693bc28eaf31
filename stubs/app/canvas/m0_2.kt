// Stands for androidx.compose.ui.graphics.GraphicsLayerScope (R8 name app.canvas.m0_2), wrapping the real one:
// g = alpha.
package app.canvas

import androidx.compose.ui.graphics.GraphicsLayerScope

class m0_2(@JvmField val real: GraphicsLayerScope) {
    fun g(alpha: Float) {
        real.alpha = alpha
    }
}
