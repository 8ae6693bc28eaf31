package highlight

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Outlines the control in [shape] while [highlighted] (it has the focus). */
fun Modifier.highlight(highlighted: Boolean, shape: Shape): Modifier =
    if (highlighted) border(2.dp, Color.White, shape) else this
