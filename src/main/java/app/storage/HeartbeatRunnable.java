package app.storage;

import Fb.h_2;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that performs one of several actions on its target, selected by mode.
 */
public final class HeartbeatRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public HeartbeatRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 sends the playback heartbeat, mode 1 invokes a Function0.
        switch (mode) {
            case 0:
                PianoMediaSession event = (PianoMediaSession) target;
                event.sendEvent("av.heartbeat", new h_2[0], new HeartbeatCallback(event, true));
                break;
            case 1:
                ((Function0) target).invoke();
                break;
        }
    }
}
