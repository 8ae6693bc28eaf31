// Stands for foundation's progressSemantics block (R8 name x.k0_2): the range info of the value, coerced into the
// range, with no steps.
package x

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class k0_2(private val value: Float, private val range: ClosedFloatingPointRange<Float>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(range.start, range.endInclusive), range, 0)
    }
}
