// Stands for androidx.compose.ui.layout.OnGloballyPositionedModifierKt (R8 name androidx.compose.ui.layout.c_2):
// a = Modifier.onGloballyPositioned(block), the block handed the coordinates as B0.u_2.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun a(modifier: Modifier, block: (Any) -> Any?): Modifier = modifier.onGloballyPositioned { block(B0.u_2(it)) }
}
