// Stands for androidx.activity.OnBackPressedDispatcher (holds the real one): b = addCallback, d = onBackPressed.
package c;

import androidx.activity.OnBackPressedDispatcher;

public final class y_2 {
    public final OnBackPressedDispatcher real;

    public y_2(OnBackPressedDispatcher real) {
        this.real = real;
    }

    public final void b(u_2 callback) {
        real.addCallback(callback);
    }

    public final void d() {
        real.onBackPressed();
    }
}
