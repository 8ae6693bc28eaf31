// Stands for androidx.compose.foundation.BorderModifierNodeElement as the project builds it (width, brush, shape): the
// real element is private to Compose, so this is the real Modifier.border(width.dp, brush, shape) it stands in.
package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.canvas.E0_2

class BorderModifierNodeElement(width: Float, brush: E0_2, shape: Shape) : Modifier by Modifier.border(width.dp, brush.real, shape)
