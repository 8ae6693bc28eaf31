// Stands for androidx.compose.ui.geometry.Rect (R8 name k0.d_2), wrapping the real one: b = bottom, c = right.
package k0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val real: Rect) {
    fun b(): Float = real.bottom

    fun c(): Float = real.right
}
