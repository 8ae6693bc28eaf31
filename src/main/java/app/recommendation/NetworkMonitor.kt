/*
 * Turns the ConnectivityManager's default-network callback into a flow. Each collector registers
 * its own AvailabilityCallback, which gets the flow's channel, and that callback is unregistered
 * when collection stops.
 */
package app.recommendation

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Watches the default network; [states] emits a [NetworkState] on every availability change.
 */
class NetworkMonitor(@JvmField val connectivityManager: ConnectivityManager) {

    val states: Flow<NetworkState> = callbackFlow {
        // A new callback is made per collection, so two collectors never share one registration.
        val callback = AvailabilityCallback(channel, this@NetworkMonitor)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the flow open until the collector cancels; callbackFlow throws if its
        // block ends without it.
        awaitClose { UnregisterCallback(this@NetworkMonitor, callback).invoke() }
    }

    class NetworkState(@JvmField val available: Boolean, @JvmField val capabilities: NetworkCapabilities?)

    companion object {
        /**
         * Asks the monitor's ConnectivityManager for a network's capabilities; the platform
         * returns null for a network it does not know.
         */
        @JvmStatic
        fun resolveNetwork(monitor: NetworkMonitor, network: Network): NetworkCapabilities? =
            monitor.connectivityManager.getNetworkCapabilities(network)
    }
}
