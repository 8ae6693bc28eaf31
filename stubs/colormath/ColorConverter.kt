// Stands for androidx.compose.ui.graphics.ColorKt under an invented name (colormath.ColorConverter): compositeOver on packed colours.
package colormath

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ColorConverter {
    @JvmStatic fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
