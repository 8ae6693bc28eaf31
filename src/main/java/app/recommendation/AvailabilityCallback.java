package app.recommendation;

import Gd.u_2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Pushes a NetworkState into the channel on every availability change: true on onAvailable, false
 * on onLost.
 */
public final class AvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final u_2<NetworkMonitor.NetworkState> channel;
    public final NetworkMonitor monitor;

    public AvailabilityCallback(u_2<? super NetworkMonitor.NetworkState> channel, NetworkMonitor monitor) {
        this.channel = (u_2<NetworkMonitor.NetworkState>) channel;
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The network is resolved through the monitor for each event and is not cached here.
        this.channel.o(new NetworkMonitor.NetworkState(true, NetworkMonitor.resolveNetwork(this.monitor, network)));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.channel.o(new NetworkMonitor.NetworkState(false, NetworkMonitor.resolveNetwork(this.monitor, network)));
    }
}
