// Stands for androidx.compose.ui.draw.DrawModifierKt (R8 name androidx.compose.ui.draw.a_2): b = Modifier.drawWithContent(block),
// the block handed the scope as n0.b_2.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, block: (Any) -> Any?): Modifier = modifier.drawWithContent { block(n0.b_2(this)) }
}
