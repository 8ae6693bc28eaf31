// Stands for the inline ConstraintLayout(modifier) { ... } that the compiler expanded into TitleLayoutKt.TitleSection
// (its measurer c1.s_2, scope c1.k_2, constraint set c1.o_2, measure policy, helpers-changed callback and
// MultiMeasureLayout): the real androidx.constraintlayout.compose.ConstraintLayout; its content is the composable
// lambda [content] builds from the wrapped scope, the content tracker and the helpers-changed callback.
package c1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

object InlineConstraintLayout {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier,
        content: (ConstraintLayoutScope, MutableState<Unit>, () -> Unit) -> Function2<Any, Any, Any?>,
    ) {
        val tracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        ConstraintLayout(modifier) {
            content(ConstraintLayoutScope(this), tracker) {}.invoke(currentComposer, 0)
        }
    }
}
