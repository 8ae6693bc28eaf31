// Stands for foundation-layout's WindowInsetsHolder (R8 name B.f0_2): u = its map of holders by view (read and
// dropped by the callers), a_2.c(composer) = WindowInsetsHolder.current(); of its insets the callers read b =
// displayCutout, g = systemBars and n = navigationBarsIgnoringVisibility, handed on from the public WindowInsets getters.
package B;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

public final class f0_2 {
    public static final WeakHashMap<View, f0_2> u = new WeakHashMap<>();
    public final B.a_2 b;
    public final B.a_2 g;
    public final a0_2 n;

    private f0_2(B.a_2 b, B.a_2 g, a0_2 n) {
        this.b = b;
        this.g = g;
        this.n = n;
    }

    public static final class a_2 {
        private a_2() {
        }

        /**
         * Makes a new holder on every call and never fills u, while the library's current() reuses
         * one holder per view from that map.
         */
        public static f0_2 c(Composer composer) {
            Composer real = S.k_2.r(composer);
            return new f0_2(new B.a_2(WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, real, 0)),
                    new B.a_2(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, real, 0)),
                    new a0_2(WindowInsets_androidKt.getNavigationBarsIgnoringVisibility(WindowInsets.Companion, real, 0)));
        }
    }
}
