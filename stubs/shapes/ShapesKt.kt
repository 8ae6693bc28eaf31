// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented name (shapes.ShapesKt): rounded = RoundedCornerShape(size.dp).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapesKt {
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}
