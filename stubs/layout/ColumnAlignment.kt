// Stands for the group alignment of Arrangement.spacedBy(space, Alignment.CenterHorizontally) (R8's lambda class; instance
// its singleton), as SpacedAligned takes it.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class ColumnAlignment private constructor() : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.CenterHorizontally.align(0, size, layoutDirection)

    companion object {
        @JvmField val instance = ColumnAlignment()
    }
}
