// Stands for androidx.compose.foundation.IndicationKt (R8 name androidx.compose.foundation.e_2): a = Modifier.indication.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication): Modifier =
        modifier.indication(interactionSource, indication)
}
