/*
 * Makes default-network registration under Robolectric answer at once: the base shadow records the
 * callback, then the override reads the shadowed active network and its info, and calls
 * onAvailable only when both are non-null and the info reports connected.
 */
package de.ralvarex.mediathek.tivi;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The platform tells a new default-network callback about the current network at once (onAvailable when connected);
 * Robolectric's connectivity manager only records the callback. Registered for all tests in robolectric.properties,
 * so the test device is online until a test reports the network lost.
 */
@Implements(ConnectivityManager.class)
public class ShadowDefaultNetwork extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback, Handler handler) {
        // Recorded first, so network changes that a test reports later through the base shadow
        // also reach this callback.
        super.registerDefaultNetworkCallback(callback, handler);
        NetworkInfo info = getActiveNetworkInfo();
        Network network = getActiveNetwork();
        if (info != null && info.isConnected() && network != null) {
            callback.onAvailable(network);
        }
    }
}
