package app.stats;

import S.O_2;

import android.view.View;

import g2.E_2;

/**
 * Undoes the keep-screen-on effect when it leaves composition.
 */
public final class KeepScreenOnDisposable implements O_2 {
    public final E_2 player;
    public final ScreenOnListener listener;
    public final View view;

    public KeepScreenOnDisposable(E_2 player, ScreenOnListener screenOnListener, View view) {
        this.player = player;
        this.listener = screenOnListener;
        this.view = view;
    }

    @Override
    public final void c() {
        E_2 player = this.player;
        // Player may be null; the listener is removed only if one exists.
        if (player != null) {
            player.W0(this.listener);
        }
        // Always clears the flag, even without a player.
        this.view.setKeepScreenOn(false);
    }
}
