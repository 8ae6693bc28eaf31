// Stands for androidx.core.view.WindowInsetsControllerCompat's per-API impls (f_2 35, d_2 30, c_2 26, b_2 older), all
// handed on to the real WindowInsetsControllerCompat(window, view), which picks its impl itself: c = setAppearanceLightStatusBars.
package C1;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class W0_2 {
    public final WindowInsetsControllerCompat real;

    W0_2(Window window, G_2 keyboard) {
        real = new WindowInsetsControllerCompat(window, keyboard.view);
    }

    public final void c(boolean light) {
        real.setAppearanceLightStatusBars(light);
    }

    public static final class f_2 extends W0_2 {
        public f_2(Window window, G_2 keyboard) {
            super(window, keyboard);
        }
    }

    public static final class d_2 extends W0_2 {
        public d_2(Window window, G_2 keyboard) {
            super(window, keyboard);
        }
    }

    public static final class c_2 extends W0_2 {
        public c_2(Window window, G_2 keyboard) {
            super(window, keyboard);
        }
    }

    public static final class b_2 extends W0_2 {
        public b_2(Window window, G_2 keyboard) {
            super(window, keyboard);
        }
    }
}
