// Stands for androidx.compose.material3.RippleKt under a wrong package (material.RippleKt): ripple with R8's default
// mask (bit 1 bounded, bit 2 radius, bit 4 colour take their defaults; a bounded flag not passed is false, as in O.n1_2).
package material

import androidx.compose.material3.ripple as materialRipple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RippleKt {
    /**
     * Unlike material3's ripple, whose bounded parameter defaults to true, this stub takes no
     * bounded argument. Bounded is true only when bit 1 of mask is set, and false otherwise.
     */
    @JvmStatic
    fun ripple(mask: Int, radius: Float): O.o1_2 =
        O.o1_2(materialRipple(bounded = mask and 1 != 0, radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp))
}
