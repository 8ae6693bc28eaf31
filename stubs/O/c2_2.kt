// Stands for androidx.compose.material3.Typography (R8 name O.c2_2): its text styles under the R8 field names, in
// declaration order (a displayLarge .. o labelSmall); real is the real Typography. R8's shortened constructor takes
// headlineLarge, headlineMedium, titleLarge .. labelMedium (the display styles, headlineSmall and labelSmall are left
// at their defaults by every caller) and the real mask (a set bit = default).
package O

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import L0.B_2

class c2_2(@JvmField val real: Typography) {
    @JvmField val a: TextStyle = real.displayLarge
    @JvmField val b: TextStyle = real.displayMedium
    @JvmField val c: TextStyle = real.displaySmall
    @JvmField val d: TextStyle = real.headlineLarge
    @JvmField val e: TextStyle = real.headlineMedium
    @JvmField val f: TextStyle = real.headlineSmall
    @JvmField val g: TextStyle = real.titleLarge
    @JvmField val h: TextStyle = real.titleMedium
    @JvmField val i: TextStyle = real.titleSmall
    @JvmField val j: TextStyle = real.bodyLarge
    @JvmField val k: TextStyle = real.bodyMedium
    @JvmField val l: TextStyle = real.bodySmall
    @JvmField val m: TextStyle = real.labelLarge
    @JvmField val n: TextStyle = real.labelMedium
    @JvmField val o: TextStyle = real.labelSmall

    /**
     * The display styles, headlineSmall and labelSmall cannot be given here and keep
     * Typography()'s defaults, while material3's Typography takes all fifteen.
     */
    constructor(headlineLarge: B_2?, headlineMedium: B_2?, titleLarge: B_2?, titleMedium: B_2?, titleSmall: B_2?,
                bodyLarge: B_2?, bodyMedium: B_2?, bodySmall: B_2?, labelLarge: B_2?, labelMedium: B_2?, mask: Int) :
        this(Typography().let { d ->
            fun pick(bit: Int, style: B_2?, default: TextStyle) = if (mask and (1 shl bit) != 0) default else style!!.real
            Typography(
                headlineLarge = pick(3, headlineLarge, d.headlineLarge),
                headlineMedium = pick(4, headlineMedium, d.headlineMedium),
                titleLarge = pick(6, titleLarge, d.titleLarge),
                titleMedium = pick(7, titleMedium, d.titleMedium),
                titleSmall = pick(8, titleSmall, d.titleSmall),
                bodyLarge = pick(9, bodyLarge, d.bodyLarge),
                bodyMedium = pick(10, bodyMedium, d.bodyMedium),
                bodySmall = pick(11, bodySmall, d.bodySmall),
                labelLarge = pick(12, labelLarge, d.labelLarge),
                labelMedium = pick(13, labelMedium, d.labelMedium))
        })
}
