// Boxes androidx.compose.ui.semantics.Role (a value class) for the Java adapters (J0.x_2.f).
package J0

import androidx.compose.ui.semantics.Role

object RoleBox {
    @JvmStatic fun of(value: Int): Any = Role(value)
}
