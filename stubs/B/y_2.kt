// Stands for foundation-layout's FixedIntInsets (R8 name B.y_2, private in the library), made by R8's shortened
// constructor with the one value every side gets (WindowInsets(v, v, v, v)).
package B

import androidx.compose.foundation.layout.WindowInsets

class y_2(value: Int) : WindowInsets by WindowInsets(value, value, value, value)
