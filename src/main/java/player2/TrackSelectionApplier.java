package player2;

import Kb.F_2;

import g2.L_2;
import g2.M_2;
import g2.O_2;

import tracking2.TrackIdentifier;

import tracks.TrackGroupFinder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Applies the wanted track per track type to the current selector parameters once new tracks are
 * known.
 */
public final class TrackSelectionApplier implements Yb.l_2 {
    public final LocalTrackController playerInstance;
    public final LinkedHashMap trackIndexes;

    public TrackSelectionApplier(LocalTrackController playerInstance, LinkedHashMap trackIndexes) {
        this.playerInstance = playerInstance;
        this.trackIndexes = trackIndexes;
    }

    @Override
    public final Object d(Object obj) {
        LocalTrackController localTrackController = playerInstance;
        LinkedHashMap linkedHashMap = trackIndexes;
        O_2 tracks = (O_2) obj;
        Zb.n_2.f(tracks, "tracks");
        D2.l_2 selector = localTrackController.trackSelector;
        D2.l_2.d_2 parameters;
        // Reads the parameters under the selector lock so a concurrent update cannot hand over a
        // half-written value.
        synchronized (selector.c) {
            parameters = selector.g;
        }
        parameters.getClass();
        D2.l_2.d_2.a_2 builder = new D2.l_2.d_2.a_2(parameters);
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            O_2.a_2 group = TrackGroupFinder.findGroup(intValue, (TrackIdentifier) entry.getValue(), tracks);
            // A missing group for any other type leaves that type's earlier selection untouched.
            if (group == null) {
                // Text tracks without a matching group are switched off.
                if (intValue == 3) {
                    builder.p(3, true);
                }
                continue;
            }
            L_2 mediaTrackGroup = group.b;
            Zb.n_2.e(mediaTrackGroup, "getMediaTrackGroup(...)");
            // Overrides with every track in the group, indices 0 until its length, e.g. 0,1,2 for
            // three tracks, and re-enables that track type.
            builder.o(new M_2(mediaTrackGroup, Lb.v_2.O0(fc.k_2.A(0, mediaTrackGroup.a))));
            builder.p(mediaTrackGroup.c, false);
        }
        // One parameter update for all entries, so the player reselects only once.
        localTrackController.trackSelector.n(new D2.l_2.d_2(builder));
        return F_2.a;
    }
}
