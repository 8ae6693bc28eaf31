// Stands for androidx.compose.foundation.selection.ToggleableElement under an invented name (toggle.ToggleableElement): the
// modifier Modifier.toggleable(value, role, onValueChange) makes.
package toggle

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ToggleableElement(value: Boolean, role: J0.i_2?, onValueChange: (Boolean) -> Unit) :
    Modifier by Modifier.toggleable(value, role = role?.let { role(it.a) }, onValueChange = onValueChange)

/**
 * Any value outside 0 to 5 becomes DropdownList here, unlike Role, which keeps it.
 */
private fun role(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
