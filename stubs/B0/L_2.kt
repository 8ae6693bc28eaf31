// Stands for androidx.compose.ui.layout.MeasurePolicy (R8 name B0.L_2): a real measure policy, by delegation.
package B0

import androidx.compose.ui.layout.MeasurePolicy

open class L_2(val real: MeasurePolicy) : MeasurePolicy by real
