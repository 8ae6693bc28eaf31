// Stands for androidx.compose.ui.layout.MeasureScope handed to project code (under B0): the real scope by delegation,
// q0 = layout(width, height, alignment lines, placement block); the block gets the real placement scope.
package B0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

class MeasureScope(@JvmField val real: androidx.compose.ui.layout.MeasureScope) : androidx.compose.ui.layout.MeasureScope by real {
    @Suppress("UNCHECKED_CAST")
    fun q0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Placeable.PlacementScope, *>): MeasureResult =
        real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock.invoke(this) }
}
