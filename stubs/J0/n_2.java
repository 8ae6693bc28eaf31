// Stands for androidx.compose.ui.semantics.SemanticsModifierKt (R8 name J0.n_2): b = semantics, a =
// clearAndSetSemantics.
package J0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier a(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }
}
