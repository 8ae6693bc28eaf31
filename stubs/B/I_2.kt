// Stands for androidx.compose.foundation.layout.PaddingValues (R8 name B.I_2) as the project's content lambdas take
// it: the real padding values by delegation (the Scaffold adapter O.x1 hands them on in this type); d = calculateLeftPadding
// as a dp value, c = calculateTopPadding as a dp value.
package B

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

class I_2(val real: PaddingValues) : PaddingValues by real {
    fun d(layoutDirection: LayoutDirection): Float = real.calculateLeftPadding(layoutDirection).value

    fun c(): Float = real.calculateTopPadding().value
}
