// Stands for androidx.compose.ui.semantics.SemanticsProperties (R8 name J0.t_2): b_4 = StateDescription.
package J0

import androidx.compose.ui.semantics.SemanticsProperties

object t_2 {
    @JvmField val b_4 = SemanticsProperties.StateDescription
}
