// Stands for androidx.compose.material3.DividerKt (R8 name O.U_2): b = VerticalDivider(modifier, thickness, colour).
package O

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object U_2 {
    @JvmStatic
    @Composable
    fun b(modifier: Modifier, thickness: Float, color: Long) {
        VerticalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}
