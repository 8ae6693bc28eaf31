// Part of the layout.WindowInsetsHolder adapter: the composable navigation-bar insets, and the internal inset types
// AndroidWindowInsets (a window inset type, here the real insets) and LimitInsets (the insets limited to sides; 32 = bottom).
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable

object InsetsAdapter {
    @JvmStatic
    @Composable
    fun navigationBars(): WindowInsets = WindowInsets.navigationBars
}

class AndroidWindowInsets(real: WindowInsets) : WindowInsets by real

class LimitInsets(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sides(sides))

private fun sides(value: Int): WindowInsetsSides {
    var result: WindowInsetsSides? = null
    fun add(bit: Int, side: WindowInsetsSides) {
        if (value and bit != 0) result = result?.plus(side) ?: side
    }
    add(16, WindowInsetsSides.Top)
    add(32, WindowInsetsSides.Bottom)
    add(9, WindowInsetsSides.Start)
    add(6, WindowInsetsSides.End)
    /**
     * A value with none of these bits gives Bottom here, where the library limits the insets to no
     * side.
     */
    return result ?: WindowInsetsSides.Bottom
}
