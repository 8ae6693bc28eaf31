/*
 * Keeps the overlay object of a ViewGroup; the no-argument constructor leaves it null.
 */
package app.ping;

import android.view.ViewGroup;

public final class OverlayHolder {

    public Object overlay;

    public OverlayHolder(ViewGroup group) {
        super();
        this.overlay = group.getOverlay();
    }

    public OverlayHolder() {
        super();
    }
}
