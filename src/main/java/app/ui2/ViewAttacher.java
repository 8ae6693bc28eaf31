package app.ui2;

import android.view.View;

/**
 * Has no state; its only method throws on every call, so it never attaches anything.
 */
public final class ViewAttacher {
    /**
     * Throws whatever view is passed, null included.
     */
    public final void attach(View anchorView) {
        // always fails with a NullPointerException
        throw null;
    }
}
