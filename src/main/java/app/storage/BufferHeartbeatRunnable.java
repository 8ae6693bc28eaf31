package app.storage;

import Fb.h_2;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that performs one of several actions on its target, selected by mode.
 */
public final class BufferHeartbeatRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public BufferHeartbeatRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 sends the buffer heartbeat, mode 2 invokes a Function0.
        switch (mode) {
            case 0:
                PianoMediaSession self = (PianoMediaSession) target;
                self.sendEvent("av.buffer.heartbeat", new h_2[0], new BufferHeartbeatCallback(0, self));
                break;
            case 2:
                ((Function0) target).invoke();
                break;
        }
    }
}
