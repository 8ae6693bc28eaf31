// Stands for androidx.compose.ui.graphics.BlendModeColorFilter (R8 name app.canvas.K_2; with its platform filter
// helpers L_2/z0_2/l0.u_2): a = ColorFilter.tint(color, blendMode); the only call passes 5 (SrcIn).
package app.canvas

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object K_2 {
    @JvmStatic
    fun a(color: Long, blendMode: Int): ColorFilter {
        // Rejects modes other than 5, unlike ColorFilter.tint.
        require(blendMode == 5) { "blend mode $blendMode" }
        return ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
    }
}
