// Stands for androidx.compose.ui.input.key.Key (R8 name v0.a_2; packed key codes): a = equals, c = DirectionUp,
// d = DirectionDown, e = DirectionLeft, f = DirectionRight (R8 named the companion's kept keys in declaration order).
package v0

import androidx.compose.ui.input.key.Key

object a_2 {
    @JvmField val c: Long = Key.DirectionUp.keyCode
    @JvmField val d: Long = Key.DirectionDown.keyCode
    @JvmField val e: Long = Key.DirectionLeft.keyCode
    @JvmField val f: Long = Key.DirectionRight.keyCode

    @JvmStatic fun a(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
