// Stands for androidx.compose.foundation.layout.BoxKt (R8 name B.g_2): a = Box(modifier), e =
// maybeCachedBoxMeasurePolicy; a_5 the cache of box policies by alignment, c the default policy (TopStart, no
// propagated minimum constraints).
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;

public final class g_2 {
    public static final java.util.HashMap<e0.a_2, B0.L_2> a_5 = new java.util.HashMap<>();
    public static final h_2 c = new h_2(Alignment.Companion.getTopStart(), false);

    private g_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, S.k_2.r(composer), changed);
    }

    public static B0.L_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new B0.L_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
