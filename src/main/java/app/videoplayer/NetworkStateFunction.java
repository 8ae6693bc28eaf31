package app.videoplayer;

import app.recommendation.NetworkMonitor;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

/**
 * One function type shared by two behaviours, picked by type: 0 handles network updates, anything
 * else merges strings.
 */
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
                // Counts as Wi-Fi only when the type is Wi-Fi and the network is also available.
                boolean z = networkState.type == NetworkMonitor.NetworkType.TYPE_WIFI && networkState.isAvailable;
                if ((Boolean) videoDetailsFragment.wifiOnly.getValue()) {
                    boolean z2 = videoDetailsFragment.isOnWifi;
                    // The coroutine is launched only when the wifi-only setting is on and the
                    // Wi-Fi state actually changed.
                    if (z != z2) {
                        Ed.f_2.i(A.i_2.h(videoDetailsFragment), null, null, new WifiStateChangedCoroutine(videoDetailsFragment, z, null), 3);
                    }
                }
                // Stored after the comparison so the check above sees the previous state.
                videoDetailsFragment.isOnWifi = z;
                return Kb.F_2.a;
            }
            default -> {
                String str = (String) this.payload;
                String str2 = (String) p1;
                Zb.n_2.f(str2, "it");
                // For a blank input the longer of the two strings is kept, and the payload wins a
                // tie.
                return vd.r_2.G(str2) ? str2.length() >= str.length() ? str2 : str : P0.J_2.a(str, str2);
            }
        }
    }
}
