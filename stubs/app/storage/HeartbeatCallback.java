// Piano Analytics SDK (not served by the registry): stand-in for its media helper's heartbeat step (av.heartbeat):
// the cursor advances by the time played since the last event; reschedule plans the next heartbeat.
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeartbeatCallback implements Function0<Unit> {
    private final PianoMediaSession session;
    private final boolean reschedule;

    public HeartbeatCallback(PianoMediaSession session, boolean reschedule) {
        this.session = session;
        this.reschedule = reschedule;
    }

    @Override
    public Unit invoke() {
        session.previousCursorPosition = session.currentCursorPosition;
        session.currentCursorPosition += (int) Math.round(session.heartbeatDelay * session.playbackSpeed);
        session.updatePlaybackTime();
        if (reschedule && session.heartbeatEnabled) {
            session.heartbeatDelay = session.schedule(session.heartbeatRunnable, session.heartbeatValues, session.heartbeatDelay, 5L);
        }
        return Unit.INSTANCE;
    }
}
