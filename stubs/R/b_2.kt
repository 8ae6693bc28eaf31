// Stands for androidx.compose.material3.windowsizeclass.WindowHeightSizeClass (R8 name R.b_2), by its int value
// (0 compact, 1 medium, 2 expanded): n = the size classes (DefaultSizeClasses of later versions); a_2.a = the
// class's lower breakpoint in dp, which 1.1.2 keeps private: its own height breakpoints (0, 480, 900).
package R

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass

class b_2 private constructor(val real: WindowHeightSizeClass) {
    companion object a_2 {
        private val classes = listOf(WindowHeightSizeClass.Compact, WindowHeightSizeClass.Medium, WindowHeightSizeClass.Expanded)

        @JvmField val n: Set<b_2> = classes.map { b_2(it) }.toSet()

        fun a(heightClass: Int): Float = floatArrayOf(0f, 480f, 900f)[heightClass]
    }
}
