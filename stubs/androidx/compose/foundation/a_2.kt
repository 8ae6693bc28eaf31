// Stands for androidx.compose.foundation.BackgroundKt (R8 name androidx.compose.foundation.a_2): b = background(colour,
// shape); the real name is mangled.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
