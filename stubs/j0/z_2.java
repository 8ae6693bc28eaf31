// Stands for androidx.compose.ui.focus.FocusRequester (R8 name j0.z_2), made by project code: a holder of a real
// requester (real) that the focus adapters hand on; b = requestFocus, c = saveFocusedChild.
package j0;

import androidx.compose.ui.focus.FocusRequester;

public final class z_2 {
    public final FocusRequester real = new FocusRequester();

    public final void b() {
        real.requestFocus();
    }

    public final boolean c() {
        return real.saveFocusedChild();
    }
}
