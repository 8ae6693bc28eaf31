/*
 * Forwards connectivity changes into a coroutine channel. Each onAvailable or onLost call builds a
 * NetworkMonitor.NetworkState with availability true or false and the result of
 * NetworkMonitor.resolveNetwork for that network. It then passes the state together with the
 * channel to Gd.u_2.o.
 */
package app.recommendation;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;

public final class AvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final SendChannel<NetworkMonitor.NetworkState> channel;
    public final NetworkMonitor monitor;

    public AvailabilityCallback(SendChannel<? super NetworkMonitor.NetworkState> channel, NetworkMonitor monitor) {
        // The cast narrows a channel typed by its consumer; only NetworkState values are sent
        // through it here.
        this.channel = (SendChannel<NetworkMonitor.NetworkState>) channel;
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Gd.u_2.o(this.channel, new NetworkMonitor.NetworkState(true, NetworkMonitor.resolveNetwork(this.monitor, network)));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Gd.u_2.o(this.channel, new NetworkMonitor.NetworkState(false, NetworkMonitor.resolveNetwork(this.monitor, network)));
    }
}
