/*
 * Mutable set of public fields that other classes fill in and read. Only close carries logic, and
 * it runs under the instance lock.
 */
package app.ping;

import android.content.Context;

import java.util.TimerTask;

import app.callback.InitCallback;

/**
 * The configuration an instance was initialised with (app id, context, callback, session times in
 * seconds), kept to re-initialise it; close cancels a pending restart.
 */
public final class AppConnection {
    public SessionIdentityManager sessionManager;
    public long sessionTimeout;
    public long maxSessionTime;
    public TimerTask pendingTask;
    public AppApi api;
    public String appId;
    public Context context;
    public InitCallback initCallback;
    public AppConnection self;
    public AsyncTaskHost taskHost;

    /**
     * Synchronized so that the null check and the clearing of pendingTask happen together; after
     * the first close, a second one does nothing.
     */
    public final synchronized void close() {
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
    }
}
