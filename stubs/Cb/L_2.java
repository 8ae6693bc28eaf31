// Piano Analytics SDK (not served by the registry): stand-in for its core (PianoAnalytics): keeps each event sent, with
// its properties, in the order sent (sent) and logs it; executor is the SDK's scheduler, on which the media helper
// (app.storage.PianoMediaSession) runs its heartbeats; cancel drops the planned runs of a task. i is its companion.
package Cb;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class L_2 {
    public static final a_2 i = new a_2();

    /** The events sent, oldest first. */
    public final List<Fb.c_2> sent = new CopyOnWriteArrayList<>();

    private final Map<RunnableScheduledFuture<?>, Runnable> planned = new ConcurrentHashMap<>();

    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "piano-analytics");
        thread.setDaemon(true);
        return thread;
    }) {
        @Override
        protected <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable, RunnableScheduledFuture<V> task) {
            planned.put(task, runnable);
            return task;
        }
    };

    public void cancel(Runnable task) {
        planned.entrySet().removeIf(entry -> entry.getKey().isDone() || entry.getValue() == task && entry.getKey().cancel(false));
    }

    /** Sends the events: each is kept and logged. */
    public void a(Fb.c_2... events) {
        for (Fb.c_2 event : events) {
            sent.add(event);
            Log.i("PianoAnalytics", event.toString());
        }
    }

    public void trackEvents(Fb.c_2... events) {
        a(events);
    }

    public void sendEvents(Fb.c_2... events) {
        a(events);
    }

    public static final class a_2 {
    }
}
