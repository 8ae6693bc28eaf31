// Stands for androidx.compose.ui.focus.FocusProperties (R8 name j0.q_2) as a focusProperties block gets it: holds the
// real one; f = up (the requester focus moves to upwards).
package j0;

import androidx.compose.ui.focus.FocusProperties;

public final class q_2 {
    public final FocusProperties real;

    public q_2(FocusProperties real) {
        this.real = real;
    }

    public final void f(z_2 requester) {
        real.setUp(requester.real);
    }
}
