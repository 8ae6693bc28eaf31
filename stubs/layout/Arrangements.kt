// Stands for androidx.compose.foundation.layout.Arrangement (layout.Arrangements): horizontal the object itself, SpacedAligned
// the library's internal SpacedAligned (space in dp, rtlMirror, the alignment of the group as a (size, direction) lambda).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object Arrangements {
    /**
     * Empty here: unlike the library's Arrangement object, it arranges nothing.
     */
    class Horizontal internal constructor()

    @JvmField val horizontal = Horizontal()

    /**
     * A plain class, so two instances with equal arguments are not equal, unlike the library's
     * data class; space comes as whole dp.
     */
    class SpacedAligned(space: Int, private val rtlMirror: Boolean, private val alignment: Function2<Int, LayoutDirection, Int>?) : Arrangement.HorizontalOrVertical {
        override val spacing: Dp = space.dp

        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
            if (sizes.isEmpty()) return
            val spacePx = spacing.roundToPx()
            var occupied = 0
            var lastSpace = 0
            val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
            for (n in sizes.indices) {
                val index = if (reversed) sizes.size - 1 - n else n
                outPositions[index] = minOf(occupied, totalSize - sizes[index])
                lastSpace = minOf(spacePx, totalSize - outPositions[index] - sizes[index])
                occupied = outPositions[index] + sizes[index] + lastSpace
            }
            occupied -= lastSpace
            if (alignment != null && occupied < totalSize) {
                val groupPosition = alignment.invoke(totalSize - occupied, layoutDirection)
                for (index in outPositions.indices) outPositions[index] += groupPosition
            }
        }

        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }
}
