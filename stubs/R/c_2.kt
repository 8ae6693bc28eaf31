// Stands for androidx.compose.material3.windowsizeclass.WindowSizeClass (R8 name R.c_2): a = the width size class,
// b = the height size class (their int values: 0 compact, 1 medium, 2 expanded); the companion a_2 has
// a = calculateFromSize (a DpSize packed as a long); real is the real WindowSizeClass.
package R

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class c_2(@JvmField val real: WindowSizeClass) {
    @JvmField val a: Int = when (real.widthSizeClass) {
        WindowWidthSizeClass.Compact -> 0
        WindowWidthSizeClass.Medium -> 1
        else -> 2
    }
    @JvmField val b: Int = when (real.heightSizeClass) {
        WindowHeightSizeClass.Compact -> 0
        WindowHeightSizeClass.Medium -> 1
        else -> 2
    }

    /**
     * a takes a packed long (width's float bits high, height's low) where calculateFromSize takes
     * a DpSize.
     */
    companion object a_2 {
        @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
        fun a(size: Long): c_2 = c_2(
            WindowSizeClass.calculateFromSize(
                DpSize(Float.fromBits((size ushr 32).toInt()).dp, Float.fromBits(size.toInt()).dp)
            )
        )
    }
}
