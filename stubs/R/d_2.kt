// Stands for androidx.compose.material3.windowsizeclass.WindowWidthSizeClass (R8 name R.d_2), by its int value
// (0 compact, 1 medium, 2 expanded): c = compareTo, n = the size classes (DefaultSizeClasses of later versions).
package R

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

class d_2 private constructor(val real: WindowWidthSizeClass) {
    companion object {
        private val classes = listOf(WindowWidthSizeClass.Compact, WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded)

        @JvmField val n: Set<d_2> = classes.map { d_2(it) }.toSet()

        /**
         * Takes int values 0 to 2 rather than size classes; any other value throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic fun c(a: Int, b: Int): Int = classes[a].compareTo(classes[b])
    }
}
