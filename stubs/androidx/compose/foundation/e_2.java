// Stands for androidx.compose.foundation.IndicationKt (R8 name androidx.compose.foundation.e_2): a_5 = LocalIndication.
package androidx.compose.foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e_2 {
    public static final ProvidableCompositionLocal<Indication> a_5 = IndicationKt.getLocalIndication();

    private e_2() {
    }
}
