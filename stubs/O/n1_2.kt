// Stands for androidx.compose.material3.RippleKt.ripple (R8 name O.n1_2.b: an unbounded ripple of the given radius).
package O

import androidx.compose.material3.ripple
import androidx.compose.ui.unit.dp

object n1_2 {
    /**
     * mask is ignored; never bounded.
     */
    @JvmStatic
    fun b(mask: Int, radius: Float): o1_2 = o1_2(ripple(bounded = false, radius = radius.dp))
}
