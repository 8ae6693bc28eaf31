package app.stats;

import F9.u_2;

import g2.E_2;

/**
 * Forwards play-when-ready changes to the window callback; the reason is ignored.
 */
public final class ScreenOnListener implements E_2.c_2 {
    public final u_2 window;

    public ScreenOnListener(u_2 callback) {
        this.window = callback;
    }

    @Override
    public final void U(int reason, boolean playWhenReady) {
        this.window.d(playWhenReady);
    }
}
