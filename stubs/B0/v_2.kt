// Stands for members R8 merged into B0.v_2: f/h = androidx.savedstate.ViewTreeSavedStateRegistryOwner get/set,
// b = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInParent, e = findRootCoordinates.
package B0

import android.view.View
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.findRootCoordinates
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object v_2 {
    @JvmStatic fun f(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic fun h(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)

    @JvmStatic fun b(coordinates: u_2): k0.d_2 = k0.d_2(coordinates.real.boundsInParent())

    @JvmStatic fun e(coordinates: u_2): u_2 = u_2(coordinates.real.findRootCoordinates())
}
