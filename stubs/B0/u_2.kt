// Stands for androidx.compose.ui.layout.LayoutCoordinates (R8 name B0.u_2), wrapping the real one.
package B0

import androidx.compose.ui.layout.LayoutCoordinates

class u_2(@JvmField val real: LayoutCoordinates)
