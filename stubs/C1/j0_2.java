// Stands for androidx.core.view.WindowCompat: a = setDecorFitsSystemWindows.
package C1;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class j0_2 {
    private j0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
