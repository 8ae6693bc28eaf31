// Stands for androidx.constraintlayout.compose.HorizontalAnchorable.linkTo with its defaults (R8 name c1.q_2.a).
package c1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object q_2 {
    @JvmStatic
    fun a(from: HorizontalAnchorable, to: ConstraintLayoutBaseScope.HorizontalAnchor) = from.linkTo(to)
}
