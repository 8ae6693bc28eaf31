// Stands for androidx.compose.ui.graphics.ColorKt (renamed graphics.ColorKt): compositeOver of two packed colours.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ColorKt {
    @JvmStatic fun compositeOver(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
