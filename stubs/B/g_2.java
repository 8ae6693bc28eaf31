// Stands for androidx.compose.foundation.layout.BoxKt (R8 name B.g_2): a = Box(modifier), e =
// maybeCachedBoxMeasurePolicy.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;

public final class g_2 {
    private g_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, S.k_2.r(composer), changed);
    }

    public static B0.L_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new B0.L_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
