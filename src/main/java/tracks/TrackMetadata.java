package tracks;

import java.util.Map;

import media.selection.TrackSelection;

import tracking2.TrackIdentifier;

/**
 * The tracks of what a player instance currently plays: the selected track per type and how to change it.
 */
public interface TrackMetadata {
    /** Applies the preferred audio and text tracks and the item's initial selection to what is now prepared. */
    void record(TrackIdentifier audio, TrackIdentifier text, TrackSelection initialSelection);

    /** The selected track per track type. */
    Map<Integer, TrackIdentifier> toMap();

    /** Selects the given track per track type. */
    void applySelection(Map<Integer, TrackIdentifier> selection);
}
