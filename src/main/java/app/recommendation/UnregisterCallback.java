/*
 * When invoked, removes the held AvailabilityCallback from the owning NetworkMonitor's
 * connectivityManager and returns Unit. ConnectivityManager rejects a callback that is not
 * registered, so each registration should be undone only once.
 */
package app.recommendation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnregisterCallback implements Function0 {
    public final AvailabilityCallback callback;
    public final NetworkMonitor owner;

    public UnregisterCallback(NetworkMonitor networkMonitor, AvailabilityCallback availabilityCallback) {
        this.owner = networkMonitor;
        this.callback = availabilityCallback;
    }

    @Override
    public final Object invoke() {
        this.owner.connectivityManager.unregisterNetworkCallback(this.callback);
        return Unit.INSTANCE;
    }
}
