// Stands for androidx.compose.material3.TypographyKt (R8 name O.d2_2): a_5 = LocalTypography (the composer façade's
// q hands its value on as O.c2_2).
package O;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class d2_2 {
    public static final ProvidableCompositionLocal a_5 = TypographyKt.getLocalTypography();

    private d2_2() {
    }
}
