/*
 * Keeps at most one live task per name in tasks. Creating an AsyncTask registers and schedules it,
 * replacing any task with the same name, and finish or cancelTasks removes it again. All tasks
 * share one daemon Timer thread, so a slow task delays the others.
 */
package app.ping;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the SDK's named background tasks on one timer: each task runs every interval milliseconds,
 * count times (0 is without end), until it finishes or its name is cancelled.
 */
public final class AsyncTaskHost {
    public final AppApi api;
    public final Timer timer = new Timer("AppSdkTasks", true);
    public final HashMap<String, AsyncTask> tasks = new HashMap<>();

    public AsyncTaskHost(AppApi api) {
        this.api = api;
    }

    public final synchronized void cancelTasks(String name) {
        AsyncTask task = tasks.remove(name);
        if (task != null) {
            task.cancel();
        }
    }

    public abstract class AsyncTask extends TimerTask {
        public final String name;
        public final long count;
        public final long interval;
        public long runs;

        public AsyncTask(String name, long count, long interval) {
            this.name = name;
            this.count = count;
            this.interval = interval;
            synchronized (AsyncTaskHost.this) {
                AsyncTask previous = tasks.put(name, this);
                if (previous != null) {
                    previous.cancel();
                }
            }
            // Timer rejects a period of 0, hence max(1, interval). With interval 0, the task runs
            // first at once and then every millisecond.
            timer.schedule(this, interval, Math.max(1L, interval));
        }

        public abstract boolean sendErrorPings();

        @Override
        public final void run() {
            // Exceptions are caught because one escaping a TimerTask would stop the shared Timer
            // for every task.
            try {
                sendErrorPings();
            } catch (Exception e) {
                api.logException(e, 'E', "Task %s failed", name);
            }
            runs++;
            // Example: count 3 finishes after the third run, whether the runs came from the
            // schedule or from trigger.
            if (count > 0 && runs >= count) {
                finish();
            }
        }

        /**
         * Runs the task once now, besides its schedule.
         */
        public final void trigger() {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AsyncTask.this.run();
                }
            }, 0L);
        }

        public final void finish() {
            cancel();
            synchronized (AsyncTaskHost.this) {
                // Removes the entry only if it still points at this task, so a newer task with the
                // same name stays registered.
                if (tasks.get(name) == this) {
                    tasks.remove(name);
                }
            }
        }
    }
}
