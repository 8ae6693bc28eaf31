/*
 * Broadcast receiver that asks PowerManager on each delivered intent whether the device is idle,
 * and logs IDLE or ACTIVE at debug level through appApi.
 */
package app.ping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Logs when the device enters or leaves idle (doze) mode.
 */
public final class IdleStateReceiver extends BroadcastReceiver {
    public AppApi appApi;
    public Context context;

    @Override
    public void onReceive(Context ctx, Intent intent) {
        PowerManager powerManager = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        // Nothing is logged while appApi is unset, so a broadcast that arrives before it is
        // assigned is dropped silently.
        if (appApi != null && powerManager != null) {
            appApi.log('D', "Idle mode changed : %s", powerManager.isDeviceIdleMode() ? "IDLE" : "ACTIVE");
        }
    }
}
