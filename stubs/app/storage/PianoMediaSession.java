// Piano Analytics SDK (not served by the registry): stand-in for its media helper (the AV session of one content):
// cursor positions and playing state; builds each av event with the session's properties (content id, session id,
// previous event, positions, the defaults) for the core (Cb.L_2); the tree's app.storage tasks are its state changes.
package app.storage;

import android.util.SparseLongArray;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import Cb.L_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PianoMediaSession {
    public static final KProperty[] delegatedProperties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(PianoMediaSession.class, "startSessionTime", "getStartSessionTime()J", 0)) };
    public String mediaSessionId;
    public final String contentId;
    public final L_2 tracker;
    public final ScheduledExecutorService executor;
    public boolean heartbeatEnabled;
    public boolean bufferHeartbeatEnabled;
    public final SparseLongArray heartbeatValues = new SparseLongArray();
    public final SparseLongArray bufferHeartbeatValues = new SparseLongArray();
    public Fb.h_2[] defaultProperties = new Fb.h_2[0];
    /** The session's start time; 0 until read, also after the delegate is reset. */
    public long startSessionTime;
    public final LazyFileLock timeDelegate = new LazyFileLock(System::currentTimeMillis);
    public int previousCursorPosition;
    public int currentCursorPosition;
    public boolean playing;
    public boolean playbackStarted;
    public String previousEvent = "";
    public long heartbeatDelay;
    public long bufferHeartbeatDelay;
    public long playbackDuration;
    private long playbackTimeUpdated;
    public double playbackSpeed = 1.0;
    public final HeartbeatRunnable heartbeatRunnable = new HeartbeatRunnable(0, this);
    public final BufferHeartbeatRunnable bufferHeartbeatRunnable = new BufferHeartbeatRunnable(0, this);
    public final RebufferHeartbeatRunnable rebufferHeartbeatRunnable = new RebufferHeartbeatRunnable(this);

    public PianoMediaSession(String mediaSessionId, String contentId, L_2 tracker, ScheduledExecutorService executor) {
        this.mediaSessionId = mediaSessionId;
        this.contentId = contentId;
        this.tracker = tracker;
        this.executor = executor;
    }

    /** Copies the table (minutes since the session start to a delay in seconds), no delay under the minimum. */
    public static void setHeartbeatValues(SparseLongArray target, SparseLongArray values, long minimum) {
        target.clear();
        for (int i = 0; i < values.size(); i++) {
            target.put(values.keyAt(i), Math.max(values.valueAt(i), minimum));
        }
    }

    public long getSessionStartTime() {
        if (startSessionTime == 0L) {
            timeDelegate.channel = 0L;
        }
        startSessionTime = (Long) timeDelegate.getValue(this, delegatedProperties[0]);
        return startSessionTime;
    }

    public void updatePlaybackTime() {
        long now = System.currentTimeMillis();
        if (playing) {
            playbackDuration += now - playbackTimeUpdated;
        }
        playbackTimeUpdated = now;
    }

    /** Playing, paused or stopped: the planned heartbeats of the state before are dropped. */
    public void onPlaybackStateChanged() {
        stopHeartbeat();
        stopBufferHeartbeat();
    }

    public void stopHeartbeat() {
        tracker.cancel(heartbeatRunnable);
    }

    public void stopBufferHeartbeat() {
        tracker.cancel(bufferHeartbeatRunnable);
        tracker.cancel(rebufferHeartbeatRunnable);
    }

    /** Plans the task after the table's delay for the current minute (the last delay where it has none). */
    long schedule(Runnable task, SparseLongArray values, long lastDelay, long minimum) {
        long delay = Math.max(values.get((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - getSessionStartTime()), lastDelay), minimum);
        executor.schedule(task, delay, TimeUnit.SECONDS);
        return delay;
    }

    /** The event with the session's properties; withPrevious adds the previous position. */
    public Fb.c_2 createEvent(String name, boolean withPrevious, Fb.h_2... properties) {
        Set<Fb.h_2> all = new LinkedHashSet<>();
        all.add(new Fb.h_2("av_content_id", contentId));
        all.add(new Fb.h_2("av_session_id", mediaSessionId));
        all.add(new Fb.h_2("av_previous_event", previousEvent));
        all.add(new Fb.h_2("av_position", currentCursorPosition));
        if (withPrevious) {
            all.add(new Fb.h_2("av_previous_position", previousCursorPosition));
        }
        all.addAll(Arrays.asList(defaultProperties));
        for (Fb.h_2 property : properties) {
            if (property != null) {
                all.add(property);
            }
        }
        previousEvent = name;
        return new Fb.c_2(all, name);
    }

    /** Applies the state change, then sends the event. */
    public void sendEvent(String name, Fb.h_2[] properties, Function0<?> stateChange) {
        stateChange.invoke();
        tracker.sendEvents(createEvent(name, true, properties));
    }

    public void seek(String name, int oldPosition, int newPosition, Fb.h_2... properties) {
        previousCursorPosition = Math.max(oldPosition, 0);
        currentCursorPosition = Math.max(newPosition, 0);
        tracker.sendEvents(createEvent(name, true, properties));
    }
}
