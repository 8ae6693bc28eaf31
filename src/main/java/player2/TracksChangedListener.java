package player2;

import kotlinx.coroutines.flow.MutableStateFlow;

import g2.E_2;
import g2.O_2;

/**
 * Mirrors every track change from the player into currentTracks for flow observers.
 */
public final class TracksChangedListener implements E_2.c_2 {
    public final LocalTrackController player;

    public TracksChangedListener(LocalTrackController localTrackController) {
        this.player = localTrackController;
    }

    @Override
    public final void d0(O_2 tracks) {
        Zb.n_2.f(tracks, "tracks");
        MutableStateFlow currentTracks = player.currentTracks;
        currentTracks.getClass();
        currentTracks.setValue(tracks);
    }
}
