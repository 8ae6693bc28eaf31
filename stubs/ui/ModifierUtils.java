// Stands for androidx.compose.ui.ComposedModifierKt and Modifier.then under an invented name (ui.ModifierUtils):
// materialize = materializeModifier (as e0.e_2.c), combine = then.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return e0.e_2.c(composer, modifier);
    }

    public static Modifier combine(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
