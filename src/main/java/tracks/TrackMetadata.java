package tracks;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import media.selection.TrackSelection;

import player.MediaItem;

import tracking2.TrackIdentifier;

/**
 * The metadata of what a player instance currently plays, as a flow.
 */
public interface TrackMetadata {
    Flow<MediaItem.MetaData> getFlow();

    /** Applies the preferred audio and text tracks and the item's initial selection to what is now prepared. */
    void record(TrackIdentifier audio, TrackIdentifier text, TrackSelection initialSelection);

    /** The selected track per track type. */
    Map<Integer, TrackIdentifier> toMap();

    /** Selects the given track per track type. */
    void applySelection(Map<Integer, TrackIdentifier> selection);
}
