// Stands for androidx.compose.ui.layout.MeasurePolicy as project code implements it (under B0, R8 named measure e):
// the real measure hands e the scope, the measurables and the packed constraints as the B0 façades.
package B0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

abstract class MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    abstract fun e(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints,
    ): MeasureResult = e(MeasureScope(this), measurables.map { Measurable(it) }, W0.Constraints.pack(constraints))
}
