// Stands for androidx.compose.foundation.layout.WindowInsetsHolder (internal in Compose) under a wrong package
// (layout.WindowInsetsHolder): Companion.current gives the window's navigation-bar insets (InsetsAdapter).
package layout;

import android.view.View;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();
    public static final Companion Companion = new Companion();

    public final AndroidWindowInsets navigationBars;

    private WindowInsetsHolder(AndroidWindowInsets navigationBars) {
        this.navigationBars = navigationBars;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A new holder each call; viewMap stays empty, unlike Compose's one holder per view.
         */
        public WindowInsetsHolder current(androidx.compose.runtime.Composer composer) {
            return new WindowInsetsHolder(new AndroidWindowInsets(InsetsAdapter.navigationBars(S.k_2.r(composer), 0)));
        }
    }
}
