// Stands for androidx.constraintlayout.compose.VerticalAnchorable.linkTo (R8 name c1.v_2.a, its default mask: bit 2
// the margin left at 0).
package c1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.dp

object v_2 {
    @JvmStatic
    fun a(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        from.linkTo(to, if (mask and 2 != 0) 0.dp else margin.dp)
}
