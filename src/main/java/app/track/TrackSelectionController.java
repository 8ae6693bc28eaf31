/*
 * Contract for a track controller. It exposes the current Tracks as a StateFlow and source options
 * and parameters as Flows, and it accepts overrides keyed by Integer track type, selection
 * updates, a reset and direct group selection.
 */
package app.track;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import media.selection.SourceOption;
import media.selection.TrackSelection;

import androidx.media3.common.Tracks;

import player.MediaItem;

import tracking2.TrackIdentifier;

import java.util.List;
import java.util.Map;

public interface TrackSelectionController {
    void applyOverrides(Map<Integer, TrackIdentifier> overrides);

    StateFlow<Tracks> tracksFlow();

    void updateSelection(TrackIdentifier audioTrack, TrackIdentifier textTrack, TrackSelection selection);

    void reset();

    Flow<List<SourceOption>> getAvailableTracks(MediaItem mediaItem);

    Flow<MediaItem.Parameters> getCurrentParameters();

    void selectGroup(Tracks.Group group);
}
