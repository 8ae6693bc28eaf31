// Stands for androidx.compose.ui.unit.Constraints over its packed value (under W0): a = copy with the real default
// mask (a set bit keeps the value: 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight), t = ConstraintsKt.offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W0

import androidx.compose.ui.unit.Constraints as UnitConstraints
import androidx.compose.ui.unit.offset

object Constraints {
    @JvmStatic fun pack(constraints: UnitConstraints): Long = constraints.value

    @JvmStatic fun unpack(value: Long): UnitConstraints = UnitConstraints(value)

    @JvmStatic fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = unpack(value)
        return pack(c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ))
    }

    @JvmStatic fun t(horizontal: Int, vertical: Int, value: Long): Long = pack(unpack(value).offset(horizontal, vertical))
}
