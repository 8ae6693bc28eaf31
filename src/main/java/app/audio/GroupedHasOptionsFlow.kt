package app.audio

import g2.O_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits, for each upstream value, whether there is a track choice worth offering.
 */
class GroupedHasOptionsFlow(
    private val upstream: MutableStateFlow<O_2>,
    private val mapper: PlaybackOptionsMapper,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GroupedHasOptionsCollector(collector, mapper))
}
