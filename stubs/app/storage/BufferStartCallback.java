// Piano Analytics SDK (not served by the registry): stand-in for its media helper's buffer start step (av.buffer.start,
// av.rebuffer.start): the cursor moves to the position, playing stops and the given buffer heartbeat is planned.
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BufferStartCallback implements Function0<Unit> {
    private final PianoMediaSession session;
    private final int position;
    private final Runnable heartbeat;

    public BufferStartCallback(PianoMediaSession session, int position, Runnable heartbeat) {
        this.session = session;
        this.position = position;
        this.heartbeat = heartbeat;
    }

    @Override
    public Unit invoke() {
        session.previousCursorPosition = session.currentCursorPosition;
        session.currentCursorPosition = Math.max(position, 0);
        session.updatePlaybackTime();
        session.playing = false;
        session.onPlaybackStateChanged();
        return new BufferHeartbeatCallback(session, heartbeat).invoke();
    }
}
