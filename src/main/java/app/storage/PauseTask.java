/*
 * Records a pause at a cursor position: the old position moves to previousCursorPosition, a
 * negative one is stored as 0 (for example -3 becomes 0), and the session is left not playing but
 * still started, whereas ResetPlaybackTask also clears playbackStarted.
 */
package app.storage;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PauseTask implements Function0 {
    public final PianoMediaSession player;
    public final int position;

    public PauseTask(PianoMediaSession player, int position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        PianoMediaSession player = this.player;
        player.previousCursorPosition = player.currentCursorPosition;
        int position = this.position;
        player.currentCursorPosition = position >= 0 ? position : 0;
        player.updatePlaybackTime();
        player.playing = false;
        player.playbackStarted = true;
        player.onPlaybackStateChanged();
        return Unit.INSTANCE;
    }
}
