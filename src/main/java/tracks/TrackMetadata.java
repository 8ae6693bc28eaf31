package tracks;

import kotlinx.coroutines.flow.Flow;

import player.MediaItem;

/**
 * The metadata of what a player instance currently plays, as a flow.
 */
public interface TrackMetadata {
    Flow<MediaItem.MetaData> getFlow();
}
