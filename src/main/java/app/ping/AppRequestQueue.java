package app.ping;

import java.io.Closeable;
import java.util.ArrayList;

import app.util.ExceptionFormatter;

/**
 * Runs queued requests first in first out, each on its own thread, with at most maxConnections
 * running at once. startNext moves at most one task from pending to running per call.
 * onRequestFinished frees a slot and starts the next task unless close has set the flag. All three
 * methods are synchronized, which keeps the two lists consistent across threads.
 */
public final class AppRequestQueue implements Closeable {
    public AppApi sdk = null;
    public boolean closed;
    public int maxConnections = 2;  // Default Max connections allowed is 2
    public final ArrayList<Runnable> runningTasks = new ArrayList<Runnable>();
    public final ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();

    public AppRequestQueue(AppApi appapi) {
        try {
            sdk = appapi;
            closed = false;
        } catch (Exception e) {
            sdk.logException(e, 'E', ExceptionFormatter.withMessage(e, new StringBuilder("An exception error inside AppRequestManager(maxConnections, appapi) : ")));
        }
    }

    public final synchronized void startNext() {
        try {
            if (!pendingTasks.isEmpty() && runningTasks.size() < maxConnections) {
                Runnable nextRunnable = pendingTasks.get(0);
                pendingTasks.remove(0);

                runningTasks.add(nextRunnable);
                new Thread(nextRunnable).start();
            }
        } catch(Exception ex) {
            sdk.logException(ex,'E',"An exception error inside AppRequestManager#startNext : %s ", ex.getMessage());
        }
        catch (Error error) {
            sdk.logException(error,'E',"An unrecoverable error encountered inside AppRequestManager#startNext : %s ", error.getMessage());
        }
    }

    /**
     * Removal matches with equals, so the finished request must be the same Runnable that
     * startNext started.
     */
    public final synchronized void onRequestFinished(final MeterRequest meterRequest) {
        // Remove the completed requests
        runningTasks.remove(meterRequest);

        if (!closed) {
            // Start new task if queue not closed
            startNext();
        }

    }

    @Override
    public final synchronized void close() {
        // Only the flag is set: running threads continue, and pending tasks stay queued.
        closed = true;
    }
}
