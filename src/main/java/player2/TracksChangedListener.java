/*
 * Player listener that republishes each new Tracks snapshot into the controller's currentTracks
 * state flow. Collectors see only the latest snapshot, and a value equal to the current one is not
 * re-emitted.
 */
package player2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

public final class TracksChangedListener implements Player.Listener {
    public final LocalTrackController player;

    public TracksChangedListener(LocalTrackController localTrackController) {
        this.player = localTrackController;
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Zb.n_2.f(tracks, "tracks");
        MutableStateFlow currentTracks = player.currentTracks;
        currentTracks.getClass();
        currentTracks.setValue(tracks);
    }
}
