/*
 * Undoes a component-callbacks registration: disposing it unregisters the stored callbacks from
 * the application context of the stored context, the same target ComponentCallbacksEffect
 * registers them on.
 */
package app.compose.util;

import android.content.Context;

import runtime.DisposeHandle;

public final class ComponentCallbacksDisposable implements DisposeHandle {
    public final Context context;
    public final ConfigurationCallbacks callbacks;

    public ComponentCallbacksDisposable(Context context, ConfigurationCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override // runtime.DisposeHandle
    public final void dispose() {
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
