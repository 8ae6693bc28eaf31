// Stands for androidx.compose.ui.ComposedModifierKt under an invented name (app.compose.util.ComposeUiGlue):
// materialize (see ui.ModifierUtils) and composed(factory) without inspector info.
package app.compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class ComposeUiGlue {
    private ComposeUiGlue() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ui.ModifierUtils.materialize(composer, modifier);
    }

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
