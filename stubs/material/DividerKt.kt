// Stands for androidx.compose.material3.DividerKt under a wrong package (material.DividerKt): divider = HorizontalDivider
// (modifier, thickness, colour) with the real masks.
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DividerKt {
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}
