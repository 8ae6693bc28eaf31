// Piano Analytics SDK (not served by the registry): stand-in for its media helper's rebuffer heartbeat step (kind 0,
// the one the tree makes): the next av.rebuffer.heartbeat is planned like a buffer heartbeat.
package app.storage;

public final class RebufferHeartbeatCallback extends BufferHeartbeatCallback {
    public RebufferHeartbeatCallback(int kind, PianoMediaSession session) {
        super(session, session.rebufferHeartbeatRunnable);
    }
}
