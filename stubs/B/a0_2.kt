// Stands for foundation-layout's ValueInsets (R8 name B.a0_2, internal in the library): insets that ignore the bars'
// visibility, here the real ones by delegation (B.f0_2 builds it).
package B

import androidx.compose.foundation.layout.WindowInsets

class a0_2(real: WindowInsets) : WindowInsets by real
