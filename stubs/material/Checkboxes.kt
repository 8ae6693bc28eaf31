// Stands for androidx.compose.material3.CheckboxKt under an invented name (material.Checkboxes): checkbox = Checkbox(checked,
// onCheckedChange); R8 left two more slots that the caller leaves at their defaults.
package material

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

object Checkboxes {
    @JvmStatic
    @Composable
    fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, @Suppress("UNUSED_PARAMETER") unused1: Boolean, @Suppress("UNUSED_PARAMETER") unused2: Any?) {
        Checkbox(checked, onCheckedChange)
    }
}
