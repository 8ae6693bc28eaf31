// Stands for androidx.compose.foundation.layout.Arrangement under a wrong package (app.compose.foundation.layout.Arrangement):
// Start, Top, and RowSpacing = Arrangement.spacedBy(space.dp, alignment) (R8's SpacedAligned).
package app.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    @JvmField val Top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /**
     * rtlMirror is ignored; spacedBy with an alignment always mirrors in right-to-left layouts.
     */
    class RowSpacing(space: Int, rtlMirror: Boolean, alignment: Alignment.Horizontal) :
        androidx.compose.foundation.layout.Arrangement.Horizontal by androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp, alignment)
}
