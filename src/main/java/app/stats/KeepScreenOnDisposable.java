/*
 * Cleanup handle returned to the composer: c() removes the screen-on listener from the player and
 * turns keep-screen-on off for the view.
 */
package app.stats;

import S.O_2;

import android.view.View;

import androidx.media3.common.Player;

public final class KeepScreenOnDisposable implements O_2 {
    public final Player player;
    public final ScreenOnListener listener;
    public final View view;

    public KeepScreenOnDisposable(Player player, ScreenOnListener screenOnListener, View view) {
        this.player = player;
        this.listener = screenOnListener;
        this.view = view;
    }

    @Override
    public final void c() {
        Player player = this.player;
        // The player may be null; the view flag is reset either way.
        if (player != null) {
            player.removeListener(this.listener);
        }
        this.view.setKeepScreenOn(false);
    }
}
