// Stands for androidx.compose.ui.ComposedModifierKt (R8 name e0.e_2): c = materializeModifier.
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(S.k_2.r(composer), modifier);
    }
}
