// Stands for androidx.compose.foundation.HoverableKt (R8 name androidx.compose.foundation.d_2): a = hoverable(source),
// enabled (the source the slider thumb gets is its mutable one).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object d_2 {
    /**
     * A source that is not mutable throws ClassCastException here; the real hoverable accepts only
     * a MutableInteractionSource.
     */
    @JvmStatic fun a(modifier: Modifier, interactionSource: InteractionSource): Modifier =
        modifier.hoverable(interactionSource as MutableInteractionSource)
}
