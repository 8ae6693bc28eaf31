/*
 * Broadcast receiver that logs the action of each delivered intent at debug level, holding the
 * shared static lock while it reads appApi.
 */
package app.ping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Logs a change of the device time; lock guards the registration.
 */
public final class TimeChangeReceiver extends BroadcastReceiver {
    public static final Object lock = new Object();

    public AppApi appApi;
    public Context context;

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The lock is static, so this log is serialised across all instances and with any code
        // that registers under the same lock.
        synchronized (lock) {
            if (appApi != null) {
                appApi.log('D', "Device time changed (%s)", intent.getAction());
            }
        }
    }
}
