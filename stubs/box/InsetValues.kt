// Stands for androidx.compose.foundation.layout.PaddingValues under an invented name (box.InsetValues): the four
// calculate*Padding as plain dp floats (left and right take the layout direction).
package box

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

class InsetValues(private val real: PaddingValues) {
    fun left(layoutDirection: LayoutDirection): Float = real.calculateLeftPadding(layoutDirection).value

    fun top(): Float = real.calculateTopPadding().value

    fun right(layoutDirection: LayoutDirection): Float = real.calculateRightPadding(layoutDirection).value

    fun bottom(): Float = real.calculateBottomPadding().value
}
