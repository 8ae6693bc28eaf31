/*
 * Applies saved track choices, keyed by track type, to the track selector once a Tracks snapshot
 * is available. For each entry it finds a matching group with TrackGroupFinder, overrides that
 * type with a TrackSelectionOverride on the group and enables the type. A text entry with no match
 * disables text, and any other unmatched type is left unchanged. All changes go into one builder
 * started from the current parameters and are applied at the end.
 */
package player2;

import Kb.F_2;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import tracking2.TrackIdentifier;

import tracks.TrackGroupFinder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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
        Tracks tracks = (Tracks) obj;
        Zb.n_2.f(tracks, "tracks");
        DefaultTrackSelector selector = localTrackController.trackSelector;
        // getParameters reads under the selector lock, so a concurrent update cannot hand over a
        // half-written value.
        DefaultTrackSelector.Parameters.Builder builder = selector.getParameters().buildUpon();
        // LinkedHashMap iterates in insertion order, so if two entries resolve to groups of the
        // same type, the later override replaces the earlier one.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            Tracks.Group group = TrackGroupFinder.findGroup(intValue, (TrackIdentifier) entry.getValue(), tracks);
            if (group == null) {
                // Text tracks without a matching group are switched off.
                if (intValue == 3) {
                    builder.setTrackTypeDisabled(3, true);
                }
                continue;
            }
            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
            Zb.n_2.e(mediaTrackGroup, "getMediaTrackGroup(...)");
            builder.setOverrideForType(new TrackSelectionOverride(mediaTrackGroup, Lb.v_2.O0(fc.k_2.A(0, mediaTrackGroup.length))));
            // Re-enables the type in case it was disabled before, for example text that was
            // switched off when no group matched.
            builder.setTrackTypeDisabled(mediaTrackGroup.type, false);
        }
        // One setParameters call applies all overrides together, so the selector gets a single
        // update rather than one per entry.
        localTrackController.trackSelector.setParameters(builder.build());
        return F_2.a;
    }
}
