// Stands for androidx.compose.ui.focus.FocusRequester (R8 name j0.z_2), made by project code: a holder of a real
// requester (real) that the focus adapters hand on; b = requestFocus (a requester not attached yet
// warns and does nothing, as in Compose UI 1.8), c = saveFocusedChild.
package j0;

import androidx.compose.ui.focus.FocusRequester;

public final class z_2 {
    public final FocusRequester real = new FocusRequester();

    public final void b() {
        try {
            real.requestFocus();
        } catch (IllegalStateException e) {
            // Compose UI 1.8 (the app's) prints this warning for a requester not attached yet; 1.7.5 throws.
            if (!String.valueOf(e.getMessage()).contains("FocusRequester is not initialized")) {
                throw e;
            }
            System.out.println("FocusRelatedWarning: " + e.getMessage());
        }
    }

    public final boolean c() {
        return real.saveFocusedChild();
    }
}
