// Piano Analytics SDK (not served by the registry): stand-in for its core (PianoAnalytics): keeps each event sent, with
// its properties, in the order sent (sent) and logs it; executor is the SDK's scheduler, on which the media helper
// (J_2) runs its heartbeats. i is its companion.
package Cb;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class L_2 {
    public static final a_2 i = new a_2();

    /** The events sent, oldest first. */
    public final List<Fb.c_2> sent = new CopyOnWriteArrayList<>();

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "piano-analytics");
        thread.setDaemon(true);
        return thread;
    });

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
