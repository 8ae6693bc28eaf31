// Piano Analytics SDK (not served by the registry): stand-in for its media helper's buffer heartbeat step (kind 0, the
// one the tree makes): the next av.buffer.heartbeat is planned after the delay of the buffer table.
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BufferHeartbeatCallback implements Function0<Unit> {
    private final PianoMediaSession session;
    private final Runnable heartbeat;

    public BufferHeartbeatCallback(int kind, PianoMediaSession session) {
        this(session, session.bufferHeartbeatRunnable);
    }

    BufferHeartbeatCallback(PianoMediaSession session, Runnable heartbeat) {
        this.session = session;
        this.heartbeat = heartbeat;
    }

    @Override
    public Unit invoke() {
        if (session.bufferHeartbeatEnabled) {
            session.bufferHeartbeatDelay = session.schedule(heartbeat, session.bufferHeartbeatValues, session.bufferHeartbeatDelay, 1L);
        }
        return Unit.INSTANCE;
    }
}
