// Stands for androidx.compose.ui.unit.Density (R8 name W0.b_2): the real density by delegation, with G0 = Dp.toPx
// and w = Float.toDp (dp values as floats); the composer façade's q hands a consumed Density on as this type.
package W0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class b_2(@JvmField val real: Density) : Density by real {
    fun G0(dp: Float): Float = dp.dp.toPx()

    fun w(px: Float): Float = px.toDp().value

    // A new wrapper comes out of every consume: equal when the density is, so changed checks stay quiet.
    override fun equals(other: Any?): Boolean = other is b_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
