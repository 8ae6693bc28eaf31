package app.storage;

import android.util.SparseLongArray;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Task that marks the session as playing and schedules the next heartbeat.
 */
public final class ResumeTask implements Function0 {

    public final PianoMediaSession player;
    public final int position;

    public ResumeTask(PianoMediaSession player, int position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        PianoMediaSession piano = player;
        piano.previousCursorPosition = piano.currentCursorPosition;
        int nextPosition = this.position;
        if (nextPosition < 0) {
            nextPosition = 0;
        }
        piano.currentCursorPosition = nextPosition;
        piano.updatePlaybackTime();
        piano.playing = true;
        piano.playbackStarted = true;
        piano.onPlaybackStateChanged();

        // The delay for the current session minute comes from heartbeatValues and falls back to
        // the last delay; it is never below 5 seconds. For example, a map value of 3 at minute 2
        // gives a delay of 5.
        if (piano.heartbeatEnabled) {
            long delay = 5;
            long currentDelay = piano.heartbeatDelay;
            long start = piano.getSessionStartTime();
            SparseLongArray minuteToSecondsMap = piano.heartbeatValues;
            // Minutes elapsed since the session start, truncated, e.g. 150000 ms gives key 2.
            int key = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - start);
            long cooldown = minuteToSecondsMap.get(key, currentDelay);
            if (cooldown >= delay) {
                delay = cooldown;
            }
            piano.executor.schedule(piano.heartbeatRunnable, delay, TimeUnit.SECONDS);
            piano.heartbeatDelay = delay;
        }

        return Unit.INSTANCE;
    }
}
