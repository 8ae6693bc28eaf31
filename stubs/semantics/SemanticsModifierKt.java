// Stands for androidx.compose.ui.semantics.SemanticsModifierKt under a wrong package (semantics.SemanticsModifierKt):
// semantics, as J0.n_2.b.
package semantics;

import androidx.compose.ui.Modifier;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return J0.n_2.b(modifier, mergeDescendants, properties);
    }
}
