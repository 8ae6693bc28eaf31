// Stands for androidx.compose.ui.text.style.TextAlign boxed (R8 name V0.f_2): the align's int value; real() is
// the real TextAlign.
package V0

import androidx.compose.ui.text.style.TextAlign

class f_2(@JvmField val a: Int) {
    /**
     * Values outside 1 to 6 give null here rather than a TextAlign.
     */
    @JvmName("real")
    fun real(): TextAlign? = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }
}
