package app.storage;

import Fb.h_2;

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
        h_2[] properties = new h_2[0];
        PianoMediaSession media = player;
        // Sends the event with no extra properties; the callback receives this same session.
        media.sendEvent("av.rebuffer.heartbeat", properties, new RebufferHeartbeatCallback(0, media));
    }
}
