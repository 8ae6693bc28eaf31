/*
 * With type 0, handles each network state update for the video details screen. It stores the state
 * on the fragment and works out whether Wi-Fi is connected. When the Wi-Fi-only setting is on and
 * that result has changed, it starts ConnectivityCoroutine with the new value. Any other type
 * throws IllegalStateException on its first call.
 */
package app.videoplayer;

import app.recommendation.NetworkMonitor;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public final class NetworkStateFunction implements Yb.l_2 {
    public final int type;
    public final Object payload;

    public NetworkStateFunction(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object d(Object p1) {
        switch (type) {
            case 0 -> {
                VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) this.payload;
                NetworkMonitor.NetworkState networkState = (NetworkMonitor.NetworkState) p1;
                Zb.n_2.c(networkState);
                videoDetailsFragment.networkState = networkState;
                // Wi-Fi counts only when capabilities exist, list a Wi-Fi transport and the
                // network is available. For example, Wi-Fi capabilities with available set to
                // false give false.
                boolean z = networkState.capabilities != null && networkState.capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) && networkState.available;
                if ((Boolean) videoDetailsFragment.wifiOnly.getValue()) {
                    boolean z2 = videoDetailsFragment.isOnWifi;
                    // The coroutine only starts on a change, so repeated updates with the same
                    // result trigger nothing more.
                    if (z != z2) {
                        Ed.f_2.i(A.i_2.h(videoDetailsFragment), null, null, (scope, c) -> new ConnectivityCoroutine(videoDetailsFragment, z).run(c), 3);
                    }
                }
                // This is stored after the comparison, so the next update compares against it. It
                // is stored even when the Wi-Fi-only setting is off.
                videoDetailsFragment.isOnWifi = z;
                return Kb.F_2.a;
            }
            // The string merge R8 put in the other case serves a text function that is not in the tree.
            default -> throw new IllegalStateException("kind " + type);
        }
    }
}
