// Stands for foundation-layout's BoxWithConstraintsKt (R8 name B.m_2): a = BoxWithConstraints(modifier,
// contentAlignment, content) with propagateMinConstraints left out by R8 (always default; the masks are the real ones),
// the content handed the scope as B.n_2.
package B;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class m_2 {
    private m_2() {
    }

    public static void a(Modifier modifier, Alignment contentAlignment, Function3<Object, Composer, Integer, Unit> content, Composer composer, int changed, int mask) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false,
                (scope, c, scopeChanged) -> content.invoke(new n_2(scope), c, scopeChanged), S.k_2.r(composer), changed, mask);
    }
}
