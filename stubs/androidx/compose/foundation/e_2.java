// Stands for androidx.compose.foundation.IndicationKt (R8 name androidx.compose.foundation.e_2): a_5 = LocalIndication,
// a = Modifier.indication.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public final class e_2 {
    public static final ProvidableCompositionLocal<Indication> a_5 = IndicationKt.getLocalIndication();

    private e_2() {
    }

    public static Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
