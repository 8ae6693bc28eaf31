// Stands for androidx.compose.foundation.ClickableKt (R8 name androidx.compose.foundation.b_2): b = clickable
// with an interaction source (R8 kept the default mask: bit 2 enabled, bit 3 onClickLabel, bit 4 role); c = clickable
// without one (mask: bit 0 enabled, bit 1 onClickLabel, bit 2 role).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    @JvmStatic fun b(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: J0.i_2?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel,
        if (mask and 16 != 0 || role == null) null else role(role.a),
        onClick,
    )

    @JvmStatic fun c(mask: Int, onClick: () -> Unit, modifier: Modifier, onClickLabel: String?): Modifier =
        modifier.clickable(onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

    /** The real Role of a role's int value. */
    private fun role(value: Int): Role = when (value) {
        // Any value outside 0 to 5 falls to DropdownList here, while a real Role keeps its own int
        // value.
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}
