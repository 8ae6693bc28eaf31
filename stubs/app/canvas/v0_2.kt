// Stands for androidx.compose.ui.graphics.RectHelper_androidKt (R8 name app.canvas.v0_2): c = android Rect.toComposeRect()
// as the k0.d_2 wrapper.
package app.canvas

import androidx.compose.ui.graphics.toComposeRect

object v0_2 {
    @JvmStatic fun c(rect: android.graphics.Rect): k0.d_2 = k0.d_2(rect.toComposeRect())
}
