// Stands for androidx.compose.foundation.FocusedBoundsKt (R8 name c_2): a = onFocusedBoundsChanged, the coordinates
// (null when focus leaves) handed on as B0.u_2.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, Function1 onPositioned) {
        return FocusedBoundsKt.onFocusedBoundsChanged(modifier, coordinates -> {
            onPositioned.invoke(coordinates == null ? null : new B0.u_2(coordinates));
            return Unit.INSTANCE;
        });
    }
}
