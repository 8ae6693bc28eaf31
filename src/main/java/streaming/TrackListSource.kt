/*
 * Treats each quality track as a player item and keeps a per-index bitrate map, which seekTo fills
 * from file sizes and selectIndex reads to pick a quality.
 */
package streaming

import androidx.media3.common.MediaItem
import media.track.QualityTrack
import playback.seek.PlaybackStepper
import kotlin.math.ceil

/**
 * The qualities of one track class as player items, best first (the stepper half of
 * client.plugins.QualityPlugin, which R8 merged with a Ktor plugin): uhd and fhd start with fixed
 * bitrate estimates, the others get theirs from file size and duration.
 */
class TrackListSource(
    private val tracks: List<QualityTrack>,
    private val factory: (QualityTrack) -> Any?,
) : PlaybackStepper {
    /**
     * Keyed by track index in track order; entries for other qualities stay null until a
     * size-based bitrate is derived.
     */
    private val bitrates: MutableMap<Int, Long?> = tracks.withIndex().associateTo(LinkedHashMap()) { (i, track) ->
        i to when (track.quality) {
            "uhd" -> 6000000L
            "fhd" -> 3000000L
            else -> null
        }
    }

    override fun getItemCount() = tracks.size

    /**
     * The factory must return a MediaItem; any other result fails the cast.
     */
    override fun getMediaSource(index: Int) = factory(tracks[index]) as MediaItem

    /** Derives each quality's bitrate from its file size over [positionUs], the duration in milliseconds. */
    override fun seekTo(positionUs: Long) {
        val seconds = positionUs / 1000
        tracks.forEachIndexed { i, track ->
            val size = track.filesize?.takeIf { it > 0 } ?: return@forEachIndexed
            // Example: 300000000 bytes over 600000 gives 600 seconds and 4000000 bits per second.
            // Tracks without a positive size keep their earlier value.
            bitrates[i] = ceil(size * 8f / seconds).toLong()
        }
    }

    override fun isSeekable() = tracks.size > 1

    /**
     * The quality name doubles as the id that selectIndex checks against visitedItemIds.
     */
    override fun getItemUrl(index: Int): String = tracks[index].quality

    /** The first quality not in [visitedItemIds] whose scaled bitrate stays below [positionUs]; otherwise the last. */
    override fun selectIndex(visitedItemIds: LinkedHashSet<String>, positionUs: Long, bandwidthSafetyFactor: Float): Int =
        tracks.indices.firstOrNull { i ->
            val bitrate = bitrates[i]
            // Example: bitrates 6000000, 3000000 and 1500000, factor 0.7 and a bound of 3000000
            // give 4200000, which fails, then 2100000, which passes, so the result is index 1
            // unless that quality was already visited.
            tracks[i].quality !in visitedItemIds && bitrate != null && bitrate * bandwidthSafetyFactor < positionUs
        } ?: tracks.lastIndex
}
