// Stands for androidx.compose.ui.text.TextStyle (R8 name L0.B_2), built by R8's shortened constructor (colour,
// font size, weight, family, line height, line-height style; the mask is the real one, a set bit = default).
// real is the real style; field a (span style: b = packed font size), b() = packed colour. Static a = copy
// (colour, font size, weight, family, letter spacing, line height; R8 kept two more
// object slots that every caller leaves at their defaults), of a real style or of this type.
package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class B_2 private constructor(@JvmField val real: TextStyle) {
    // a = the span style (its b the packed font size), b() = the packed colour.
    @JvmField val a = Span(packed(real.fontSize))
    fun b(): Long = real.color.value.toLong()

    class Span(@JvmField val b: Long)

    constructor(color: Long, fontSize: Long, fontWeight: P0.C_2?, fontFamily: P0.u_2?, lineHeight: Long,
                lineHeightStyle: V0.d_2?, mask: Int) : this(TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.real,
        fontFamily = if (mask and 32 != 0) null else fontFamily?.real,
        lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unit(lineHeight),
        lineHeightStyle = if (mask and 0x100000 != 0) null else lineHeightStyle?.real))

    companion object {
        // unused1 and unused2 are ignored whatever the mask, so for those two slots the copy
        // always keeps the base style's values, where TextStyle.copy would apply a passed value.
        @JvmStatic
        fun a(base: TextStyle, color: Long, fontSize: Long, fontWeight: P0.C_2?, fontFamily: P0.u_2?, letterSpacing: Long,
              lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int): B_2 = B_2(base.copy(
            color = if (mask and 1 != 0) base.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) base.fontSize else unit(fontSize),
            fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight?.real,
            fontFamily = if (mask and 32 != 0) base.fontFamily else fontFamily?.real,
            letterSpacing = if (mask and 0x80 != 0) base.letterSpacing else unit(letterSpacing),
            lineHeight = if (mask and 0x20000 != 0) base.lineHeight else unit(lineHeight)))

        @JvmStatic
        fun a(base: B_2, color: Long, fontSize: Long, fontWeight: P0.C_2?, fontFamily: P0.u_2?, letterSpacing: Long,
              lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int): B_2 =
            a(base.real, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused1, unused2, mask)

        private fun packed(unit: TextUnit): Long = (if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L) or
            (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

        // A packed TextUnit: the unit type in bits 32-39 (1 sp, 2 em), the value as float bits below.
        private fun unit(packed: Long): TextUnit {
            val value = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
