// Stands for androidx.compose.ui.semantics.SemanticsModifierKt under an invented name (semantics.SemanticsModifiers): semantics as J0.n_2.b.
package semantics;

import androidx.compose.ui.Modifier;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return J0.n_2.b(modifier, mergeDescendants, properties);
    }
}
