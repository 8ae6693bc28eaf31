/*
 * Turns each Tracks update into one Boolean. It is true when more than one supported group has
 * type 1 or type 10001, or when at least one supported group has type 3.
 */
package app.audio

import androidx.media3.common.Tracks
import kotlinx.coroutines.flow.FlowCollector

class GroupedHasOptionsCollector(
    private val downstream: FlowCollector<Boolean>,
    private val mapper: PlaybackOptionsMapper,
) : FlowCollector<Tracks> {
    override suspend fun emit(value: Tracks) {
        // A type with no groups gets an empty list from filterGroupsByType, so it adds no options.
        val tracksByType = value.groups.groupBy { it.mediaTrackGroup.type }
        val availableTextTracks = mapper.filterGroupsByType(tracksByType, 1)
        val availableAudioTrack = mapper.filterGroupsByType(
            tracksByType,
            10001,
        )
        val availableImageTrack = mapper.filterGroupsByType(
            tracksByType,
            3,
        )

        downstream.emit((availableTextTracks.size > 1) || (availableAudioTrack.size > 1) || availableImageTrack.isNotEmpty())
    }
}
