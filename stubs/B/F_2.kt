// Stands for foundation-layout's LimitInsets (R8 name B.F_2, internal in the library): WindowInsets.only(sides), the
// sides as WindowInsetsSides' bits (32 = Bottom, 16 = Top, 15 = Horizontal, 48 = Vertical).
package B

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class F_2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(
    when (sides) {
        /**
         * Other masks throw here, while the library's only accepts any combination of sides.
         */
        32 -> WindowInsetsSides.Bottom
        16 -> WindowInsetsSides.Top
        15 -> WindowInsetsSides.Horizontal
        48 -> WindowInsetsSides.Vertical
        else -> throw IllegalArgumentException("sides $sides")
    },
)
