/*
 * Exposes a MutableStateFlow of Tracks as a Boolean flow. Each collect wraps the collector in a
 * new GroupedHasOptionsCollector, so every upstream value yields one emission.
 */
package app.audio

import androidx.media3.common.Tracks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class GroupedHasOptionsFlow(
    private val upstream: MutableStateFlow<Tracks>,
    private val mapper: PlaybackOptionsMapper,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GroupedHasOptionsCollector(collector, mapper))
}
