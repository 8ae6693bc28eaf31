package playback.seek;

import androidx.media3.common.MediaItem;

import java.util.LinkedHashSet;

/**
 * Lists the items a player can step between, by index, with each item's media source and URL.
 */
public interface PlaybackStepper {
    int getItemCount();
    MediaItem getMediaSource(int index);
    void seekTo(long positionUs);
    boolean isSeekable();
    String getItemUrl(int index);
    // Picks the item index to play, skipping the items already in visitedItemIds.
    int selectIndex(LinkedHashSet<String> visitedItemIds, long positionUs, float bandwidthSafetyFactor);
}
