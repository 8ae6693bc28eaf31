// Stands for androidx.compose.ui.unit.DpKt (renamed dp.DpKt): DpSize(width.dp, height.dp) as its packed value.
package dp

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object DpKt {
    @JvmStatic fun DpSize(width: Float, height: Float): Long = DpSize(width.dp, height.dp).let {
        (it.width.value.toRawBits().toLong() shl 32) or (it.height.value.toRawBits().toLong() and 0xffffffffL)
    }
}
