// Stands for androidx.compose.ui.ComposedModifierKt (R8 name e0.e_2): a = Modifier.composed (no inspector info), c = materializeModifier.
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(S.k_2.r(composer), modifier);
    }
}
