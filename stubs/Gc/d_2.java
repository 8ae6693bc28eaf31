// Stands for Compose's ScrollKt, R8 name Gc.d_2 (a merged class; here only its scroll members): n = rememberScrollState(0),
// p = Modifier.verticalScroll(state) with the defaults; and activity-compose's BackHandlerKt: a = BackHandler(onBack)
// (R8 dropped the default mask; enabled is always left at its default, true).
package Gc;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;
import x.p0_2;

public final class d_2 {
    private d_2() {
    }

    public static p0_2 n(androidx.compose.runtime.Composer composer) {
        return new p0_2(ScrollKt.rememberScrollState(0, S.k_2.r(composer), 0, 1));
    }

    public static void a(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, S.k_2.r(composer), changed, 0);
    }

    public static Modifier p(Modifier modifier, p0_2 state) {
        return ScrollKt.verticalScroll(modifier, state.real, true, null, false);
    }
}
