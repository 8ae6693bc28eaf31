// Stands for the Compose parts R8 merged into Ed.n0_2: b = androidx.compose.ui.text.font.Font(resId, weight)
// (the mask's bits 4 and 8 leave style and loading strategy at their defaults); c = kotlin.comparisons.compareValues.
package Ed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object n0_2 {
    /** f = androidx.compose.runtime.mutableFloatStateOf, handed on as S.m0_2. */
    @JvmStatic
    fun f(value: Float): S.m0_2 = S.m0_2(androidx.compose.runtime.mutableFloatStateOf(value))

    @JvmStatic
    fun b(resId: Int, weight: P0.C_2?, mask: Int): P0.M_2 =
        P0.M_2(Font(resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight.real, FontStyle.Normal))

    @JvmStatic
    fun <T : Comparable<*>> c(a: T?, b: T?): Int = compareValues(a, b)
}
