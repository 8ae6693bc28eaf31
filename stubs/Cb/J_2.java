// Piano Analytics SDK (not served by the registry): stand-in for its media helper (the AV session of one content):
// keeps the cursor positions and the playing state, builds each av event with the session's properties (content id,
// session id, previous event, positions, the default properties) and hands it to the core (L_2); while playing it
// sends heartbeats on the core's executor after the delays of its heartbeat table. c is sendEvent. The nested tasks
// are the state changes the app's tracker hands to sendEvent.
package Cb;

import android.util.SparseLongArray;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class J_2 {
    public String mediaSessionId;
    public final String contentId;
    public final L_2 tracker;
    public final ScheduledExecutorService executor;
    public boolean heartbeatEnabled;
    public boolean bufferHeartbeatEnabled;
    public final SparseLongArray heartbeatValues = new SparseLongArray();
    public final SparseLongArray bufferHeartbeatValues = new SparseLongArray();
    public Fb.h_2[] defaultProperties = new Fb.h_2[0];
    public long startSessionTime;
    public int previousCursorPosition;
    public int currentCursorPosition;
    public boolean playing;
    public boolean playbackStarted;
    public String previousEvent = "";
    public long heartbeatDelay;
    public long bufferHeartbeatDelay;
    public double playbackSpeed = 1.0;
    public final HeartbeatRunnable heartbeatRunnable = new HeartbeatRunnable(this);
    public final BufferHeartbeatRunnable bufferHeartbeatRunnable = new BufferHeartbeatRunnable(this, "av.buffer.heartbeat");
    public final RebufferHeartbeatRunnable rebufferHeartbeatRunnable = new RebufferHeartbeatRunnable(this, "av.rebuffer.heartbeat");
    private int heartbeatGeneration;
    private int bufferHeartbeatGeneration;

    public J_2(String mediaSessionId, String contentId, L_2 tracker, ScheduledExecutorService executor) {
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
            startSessionTime = System.currentTimeMillis();
        }
        return startSessionTime;
    }

    public synchronized void stopHeartbeat() {
        heartbeatGeneration++;
    }

    public synchronized void stopBufferHeartbeat() {
        bufferHeartbeatGeneration++;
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

    public void c(String name, Fb.h_2[] properties, Function0<?> stateChange) {
        sendEvent(name, properties, stateChange);
    }

    public void seek(String name, int oldPosition, int newPosition, Fb.h_2... properties) {
        previousCursorPosition = Math.max(oldPosition, 0);
        currentCursorPosition = Math.max(newPosition, 0);
        tracker.sendEvents(createEvent(name, true, properties));
    }

    private synchronized void scheduleHeartbeat() {
        if (heartbeatEnabled && playing) {
            long delay = Math.max(heartbeatValues.get((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - getSessionStartTime()), heartbeatDelay), 5L);
            heartbeatDelay = delay;
            int generation = heartbeatGeneration;
            executor.schedule(() -> {
                if (generation == heartbeatGeneration) {
                    heartbeatRunnable.run();
                }
            }, delay, TimeUnit.SECONDS);
        }
    }

    private synchronized void scheduleBufferHeartbeat(Runnable heartbeat) {
        if (bufferHeartbeatEnabled) {
            long delay = Math.max(bufferHeartbeatValues.get((int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - getSessionStartTime()), bufferHeartbeatDelay), 1L);
            bufferHeartbeatDelay = delay;
            int generation = bufferHeartbeatGeneration;
            executor.schedule(() -> {
                if (generation == bufferHeartbeatGeneration) {
                    heartbeat.run();
                }
            }, delay, TimeUnit.SECONDS);
        }
    }

    private void moveTo(int position, boolean nowPlaying, boolean started) {
        previousCursorPosition = currentCursorPosition;
        currentCursorPosition = Math.max(position, 0);
        playing = nowPlaying;
        playbackStarted = started;
    }

    /** Playing heartbeat: sends av.heartbeat and plans the next one. */
    public static final class HeartbeatRunnable implements Runnable {
        private final J_2 session;

        HeartbeatRunnable(J_2 session) {
            this.session = session;
        }

        @Override
        public void run() {
            if (session.playing) {
                session.sendEvent("av.heartbeat", new Fb.h_2[0], new HeartbeatCallback(session, true));
            }
        }
    }

    /** Buffering heartbeat before the first play: sends its event and plans the next one while not playing. */
    public static class BufferHeartbeatRunnable implements Runnable {
        private final J_2 session;
        private final String name;

        BufferHeartbeatRunnable(J_2 session, String name) {
            this.session = session;
            this.name = name;
        }

        @Override
        public void run() {
            if (!session.playing) {
                session.tracker.sendEvents(session.createEvent(name, false));
                session.scheduleBufferHeartbeat(this);
            }
        }
    }

    /** Buffering heartbeat after playback started. */
    public static final class RebufferHeartbeatRunnable extends BufferHeartbeatRunnable {
        RebufferHeartbeatRunnable(J_2 session, String name) {
            super(session, name);
        }
    }

    /** av.play: the session's cursor at the position, not yet playing. */
    public static final class StartTask implements Function0<Unit> {
        private final J_2 session;
        private final int position;

        public StartTask(J_2 session, int position) {
            this.session = session;
            this.position = position;
        }

        @Override
        public Unit invoke() {
            session.stopBufferHeartbeat();
            session.getSessionStartTime();
            session.moveTo(position, true, true);
            session.scheduleHeartbeat();
            return Unit.INSTANCE;
        }
    }

    /** av.resume: playing again from the position. */
    public static final class ResumeTask implements Function0<Unit> {
        private final J_2 session;
        private final int position;

        public ResumeTask(J_2 session, int position) {
            this.session = session;
            this.position = position;
        }

        @Override
        public Unit invoke() {
            session.stopBufferHeartbeat();
            session.moveTo(position, true, true);
            session.scheduleHeartbeat();
            return Unit.INSTANCE;
        }
    }

    /** av.stop: the session ends; cursor and heartbeat delays start over. */
    public static final class ResetPlaybackTask implements Function0<Unit> {
        private final J_2 session;
        private final int position;

        public ResetPlaybackTask(J_2 session, int position) {
            this.session = session;
            this.position = position;
        }

        @Override
        public Unit invoke() {
            session.stopHeartbeat();
            session.stopBufferHeartbeat();
            session.moveTo(position, false, false);
            session.startSessionTime = 0L;
            session.heartbeatDelay = 0L;
            session.bufferHeartbeatDelay = 0L;
            return Unit.INSTANCE;
        }
    }

    /** av.buffer.start / av.rebuffer.start: not playing; the given buffer heartbeat runs until playback goes on. */
    public static final class BufferStartCallback implements Function0<Unit> {
        private final J_2 session;
        private final int position;
        private final Runnable heartbeat;

        public BufferStartCallback(J_2 session, int position, Runnable heartbeat) {
            this.session = session;
            this.position = position;
            this.heartbeat = heartbeat;
        }

        @Override
        public Unit invoke() {
            session.stopHeartbeat();
            session.stopBufferHeartbeat();
            session.moveTo(position, false, session.playbackStarted);
            session.scheduleBufferHeartbeat(heartbeat);
            return Unit.INSTANCE;
        }
    }

    /** av.heartbeat: the cursor advances by the time played since the last event; reschedule plans the next one. */
    public static final class HeartbeatCallback implements Function0<Unit> {
        private final J_2 session;
        private final boolean reschedule;

        public HeartbeatCallback(J_2 session, boolean reschedule) {
            this.session = session;
            this.reschedule = reschedule;
        }

        @Override
        public Unit invoke() {
            session.previousCursorPosition = session.currentCursorPosition;
            session.currentCursorPosition += (int) Math.round(session.heartbeatDelay * session.playbackSpeed);
            if (reschedule) {
                session.scheduleHeartbeat();
            }
            return Unit.INSTANCE;
        }
    }
}
