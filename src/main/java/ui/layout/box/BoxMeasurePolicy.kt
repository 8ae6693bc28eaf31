/*
 * Measures a box that stacks all its children at the same place, each positioned inside the box by
 * alignment. The box is as large as its largest ordinary child, but never smaller than the
 * incoming minimum constraints. Children flagged matchParentSize do not influence that size; they
 * are measured afterwards to fill it exactly. equals and hashCode let two policies with the same
 * alignment and flag count as equal.
 */
package ui.layout.box

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class BoxMeasurePolicy(
    private val alignment: Alignment,
    private val propagateMinConstraints: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes the minimum size, for example 100x50 for min constraints
        // of 100x50.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }
        // Without propagation, children get a minimum of zero and can end up smaller than the box,
        // which is what makes alignment matter. For example, constraints of 100..300 become 0..300
        // for each child.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            val boxChildData = measurable.parentData as? BoxChildData
            // A lone matchParentSize child is fixed to the minimum size, so with minimums of zero
            // both the box and the child are 0x0.
            if (boxChildData?.matchParentSize == true) {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints.fixed(constraints.minWidth, constraints.minHeight)
                )
            } else {
                placeable = measurable.measure(contentConstraints)
                // For example, a minimum of 100 with a child 80 wide gives a box 100 wide; a child
                // 150 wide gives 150.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight) { LocalPlayerInstance.placeInBox(this@layout, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment) }
        } else {
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            var boxWidth = constraints.minWidth
            var boxHeight = constraints.minHeight
            // Lets the second pass be skipped when no child matches the parent size.
            var hasMatchParentSizeChildren = false
            for (i in measurables.indices) {
                val measurable = measurables[i]
                val boxChildData = measurable.parentData as? BoxChildData
                if (boxChildData?.matchParentSize != true) {
                    val placeable = measurable.measure(contentConstraints)
                    placeables[i] = placeable
                    boxWidth = max(boxWidth, placeable.width)
                    boxHeight = max(boxHeight, placeable.height)
                } else {
                    hasMatchParentSizeChildren = true
                }
            }
            // children that match the parent size are measured once the box size is known
            if (hasMatchParentSizeChildren) {
                // Minimum and maximum both equal the box size, so a box of 120x80 fixes each
                // matching child to 120x80. A dimension equal to Constraints.Infinity gets a
                // minimum of 0 instead.
                val matchParentSizeConstraints = Constraints(if (boxWidth != Constraints.Infinity) boxWidth else 0, boxWidth,
                        if (boxHeight != Constraints.Infinity) boxHeight else 0, boxHeight)
                for (i in measurables.indices) {
                    val measurable = measurables[i]
                    val boxChildData = measurable.parentData as? BoxChildData
                    if (boxChildData?.matchParentSize == true) {
                        placeables[i] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }
            return layout(boxWidth, boxHeight) {
                for (i in placeables.indices) {
                    // Every slot is filled by now: ordinary children in the first loop and
                    // matching children in the second, which runs whenever any exist.
                    val placeable = placeables[i] as Placeable
                    LocalPlayerInstance.placeInBox(this, placeable, measurables[i], layoutDirection, boxWidth, boxHeight, alignment)
                }
            }
        }
    }
    /**
     * Equality covers exactly the two constructor values, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false
        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
