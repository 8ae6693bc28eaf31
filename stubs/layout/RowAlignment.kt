// Stands for the group alignment of Arrangement.spacedBy(space, Alignment.CenterHorizontally) (R8's lambda class, made with
// its arity), as SpacedAligned takes it.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class RowAlignment(@Suppress("UNUSED_PARAMETER") arity: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.CenterHorizontally.align(0, size, layoutDirection)
}
