// Stands for androidx.compose.ui.graphics.LinearGradient under an invented name (graphics.GradientBrush): the vertical
// gradient Brush.verticalGradient builds, from its colours (boxed as app.canvas.Color2) and stops, top to bottom.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import app.canvas.Color2

class GradientBrush(colors: List<Color2>, private val stops: List<Float>) : ShaderBrush() {
    private val colors = colors.map { Color(it.value.toULong()) }

    override fun createShader(size: Size): Shader =
        LinearGradientShader(Offset.Zero, Offset(0f, size.height), colors, stops)

    override fun equals(other: Any?): Boolean = other is GradientBrush && colors == other.colors && stops == other.stops

    override fun hashCode(): Int = colors.hashCode() * 31 + stops.hashCode()
}
