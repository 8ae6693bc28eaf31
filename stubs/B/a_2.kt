// Stands for foundation-layout's AndroidWindowInsets (R8 name B.a_2, internal in the library): the insets of one
// system-bar type, here the real ones by delegation (B.f0_2 builds it).
package B

import androidx.compose.foundation.layout.WindowInsets

class a_2(real: WindowInsets) : WindowInsets by real
