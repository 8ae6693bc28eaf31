// Stands for androidx.compose.ui.unit.TextUnit (R8 name W0.l_2): c = value of a packed TextUnit (its float bits).
package W0

object l_2 {
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
