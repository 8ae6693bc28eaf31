package app.storage;

import app.tracking.model.PianoProperty;

/**
 * Runnable that sends the rebuffer heartbeat event for the session.
 */
public final class RebufferHeartbeatRunnable implements Runnable {

    public final PianoMediaSession player;

    public RebufferHeartbeatRunnable(PianoMediaSession player) {
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PianoProperty[] properties = new PianoProperty[0];
        PianoMediaSession media = player;
        // Sends the event with no extra properties; the callback receives this same session.
        media.sendEvent("av.rebuffer.heartbeat", properties, new RebufferHeartbeatCallback(0, media));
    }
}
