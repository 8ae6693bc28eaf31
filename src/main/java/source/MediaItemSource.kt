/*
 * Adapts one fixed media item to the stepper interface: every index returns that item, seeking
 * does nothing, and selection always picks index 0.
 */
package source

import androidx.media3.common.MediaItem
import playback.seek.PlaybackStepper

/** A player item with nothing to step between: one media item, no quality switching. */
class MediaItemSource(private val mediaItem: MediaItem) : PlaybackStepper {
    override fun getItemCount() = 1

    override fun getMediaSource(index: Int) = mediaItem

    override fun seekTo(positionUs: Long) {}

    override fun isSeekable() = false

    /**
     * Null when the item has no local configuration.
     */
    override fun getItemUrl(index: Int): String? = mediaItem.localConfiguration?.uri?.toString()

    override fun selectIndex(visitedItemIds: LinkedHashSet<String>, positionUs: Long, bandwidthSafetyFactor: Float) = 0
}
