// Stands for androidx.compose.ui.layout.Measurable handed to project code (under B0): the real one by delegation,
// O = measure with packed constraints, giving a B0.Placeable.
package B0

class Measurable(@JvmField val real: androidx.compose.ui.layout.Measurable) : androidx.compose.ui.layout.Measurable by real {
    fun O(constraints: Long): Placeable = Placeable(real.measure(W0.Constraints.unpack(constraints)))
}
