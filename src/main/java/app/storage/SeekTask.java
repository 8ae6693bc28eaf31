package app.storage;

import android.util.SparseLongArray;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Task that sets a specific playback position and keeps heartbeat scheduling in sync.
 */
public final class SeekTask implements Function0 {
    public final PianoMediaSession player;
    public final int position;

    public SeekTask(PianoMediaSession pianoMediaSession, int i) {
        this.player = pianoMediaSession;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        PianoMediaSession pianoMediaSession = this.player;
        int i = this.position;
        if (i < 0) {
            i = 0;
        }

        // Unlike resume, previousCursorPosition is set to the target position too, so no distance is
        // counted across the jump.
        pianoMediaSession.previousCursorPosition = i;
        pianoMediaSession.currentCursorPosition = i;
        pianoMediaSession.updatePlaybackTime();

        pianoMediaSession.playing = true;
        pianoMediaSession.playbackStarted = true;
        pianoMediaSession.onPlaybackStateChanged();

        if (pianoMediaSession.heartbeatEnabled) {
            long currentDelay = pianoMediaSession.heartbeatDelay;
            long startTime = pianoMediaSession.getSessionStartTime();
            SparseLongArray heartbeatSchedule = pianoMediaSession.heartbeatValues;
            long minutesElapsed = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - startTime);
            // If the minute has no entry, the previous delay is reused.
            long scheduledDelay = heartbeatSchedule.get((int) minutesElapsed, currentDelay);

            // Heartbeats should not be scheduled more frequently than once per five seconds.
            long clampedDelay = scheduledDelay < 5 ? 5 : scheduledDelay;

            pianoMediaSession.executor.schedule(pianoMediaSession.heartbeatRunnable, clampedDelay, TimeUnit.SECONDS);
            // Stored so the next lookup falls back to this value.
            pianoMediaSession.heartbeatDelay = clampedDelay;
        }

        return Unit.INSTANCE;
    }
}
