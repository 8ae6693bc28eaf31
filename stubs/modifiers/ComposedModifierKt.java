// Stands for androidx.compose.ui.ComposedModifierKt under a wrong package (modifiers.ComposedModifierKt): materialize =
// materializeModifier, see e0.e_2.c.
package modifiers;

import androidx.compose.ui.Modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return e0.e_2.c(composer, modifier);
    }
}
