// Stands for androidx.compose.ui.text.style.LineHeightStyle (R8 name V0.d_2), constructed as (alignment, trim)
// like the real constructor; a_2 is Trim's companion, its a = FirstLineTop (declaration order). real is the real style.
package V0

import androidx.compose.ui.text.style.LineHeightStyle

class d_2(alignment: Float, trim: Int) {
    /**
     * Any alignment but 0f gives Center and any trim but 1 gives None, whereas LineHeightStyle
     * keeps other ratios and trims.
     */
    @JvmField val real: LineHeightStyle = LineHeightStyle(
        if (alignment == 0f) LineHeightStyle.Alignment.Top else LineHeightStyle.Alignment.Center,
        if (trim == 1) LineHeightStyle.Trim.FirstLineTop else LineHeightStyle.Trim.None)

    object a_2 {
        @JvmField val a: Int = 1
    }
}
