package player2;

import Hd.t0_2;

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
        t0_2 currentTracks = player.currentTracks;
        currentTracks.getClass();
        currentTracks.j(null, tracks);
    }
}
