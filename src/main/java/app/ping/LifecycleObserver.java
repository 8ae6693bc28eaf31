/*
 * Singleton observer of the whole-process lifecycle. Once register adds it to
 * ProcessLifecycleOwner, onStart fires when the app comes to the foreground and onStop when it
 * goes to the background. Both hand the current time in seconds to AppLaunchMeasurementManager.
 * onStart then processes the cached metadata, and onStop sends the background event.
 */
package app.ping;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Follows the app's foreground and background through the process lifecycle: the times are
 * recorded, and a background stop or the cached metadata is handed to the SDK instances.
 */
public final class LifecycleObserver implements DefaultLifecycleObserver {
    public static final LifecycleObserver INSTANCE = new LifecycleObserver();

    public final void register(Context context) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Milliseconds are cut down to whole seconds, so for example 12345 ms becomes 12.
        AppLaunchMeasurementManager.recordSessionTimes(System.currentTimeMillis() / 1000L, true, false);
        AppLaunchMeasurementManager.processCachedMetadata();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        AppLaunchMeasurementManager.recordSessionTimes(System.currentTimeMillis() / 1000L, false, false);
        AppLaunchMeasurementManager.sendBackgroundEvent();
    }
}
