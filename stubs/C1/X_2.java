// Stands for androidx.core.view.ViewCompat (core): a is its view-animator map, d_2.k is setElevation.
package C1;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class X_2 {
    public static final WeakHashMap<View, f0_2> a = new WeakHashMap<>();

    private X_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static void k(View view, float elevation) {
            ViewCompat.setElevation(view, elevation);
        }
    }
}
