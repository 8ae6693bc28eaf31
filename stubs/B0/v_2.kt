// Stands for androidx.compose.ui.layout.LayoutCoordinatesKt (R8 name B0.v_2): b = boundsInParent.
package B0

import androidx.compose.ui.layout.boundsInParent

object v_2 {
    @JvmStatic fun b(coordinates: u_2): k0.d_2 = k0.d_2(coordinates.real.boundsInParent())
}
