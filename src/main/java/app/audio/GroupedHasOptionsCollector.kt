package app.audio

import g2.O_2
import kotlinx.coroutines.flow.FlowCollector

class GroupedHasOptionsCollector(
    private val downstream: FlowCollector<Boolean>,
    private val mapper: PlaybackOptionsMapper,
) : FlowCollector<O_2> {
    override suspend fun emit(value: O_2) {
        // Groups track groups by the type field of their first-level descriptor.
        val tracksByType = value.a.groupBy { it.b.c }
        val availableTextTracks = mapper.filterGroupsByType(tracksByType, 1)
        val availableAudioTrack = mapper.filterGroupsByType(
            tracksByType,
            10001,
        )
        val availableImageTrack = mapper.filterGroupsByType(
            tracksByType,
            3,
        )

        // Text or audio need two or more groups to offer a choice; any image group is enough on
        // its own.
        downstream.emit((availableTextTracks.size > 1) || (availableAudioTrack.size > 1) || availableImageTrack.isNotEmpty())
    }
}
