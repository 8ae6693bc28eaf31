/*
 * Player listener that forwards each playWhenReady change to d on the stored u_2 value.
 */
package app.stats;

import F9.u_2;

import androidx.media3.common.Player;

public final class ScreenOnListener implements Player.Listener {
    public final u_2 window;

    public ScreenOnListener(u_2 callback) {
        this.window = callback;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        this.window.d(playWhenReady);
    }
}
