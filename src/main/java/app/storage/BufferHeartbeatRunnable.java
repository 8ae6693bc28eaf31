package app.storage;

import app.tracking.model.PianoProperty;

import kotlin.jvm.functions.Function0;

import media.buffer.PlaybackBuffer;

import media.playback.BufferMonitor;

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
        // Mode 0 sends the buffer heartbeat, mode 1 decrements the pending count, mode 2 invokes a
        // Function0, and any other mode notifies the listener.
        switch (mode) {
            case 0:
                PianoMediaSession self = (PianoMediaSession) target;
                self.sendEvent("av.buffer.heartbeat", new PianoProperty[0], new BufferHeartbeatCallback(0, self));
                break;
            case 1:
                ((PlaybackBuffer) target).pendingCount--;
                break;
            case 2:
                ((Function0) target).invoke();
                break;
            default:
                ((BufferMonitor.Listener) target).onBufferChanged();
                break;
        }
    }
}
