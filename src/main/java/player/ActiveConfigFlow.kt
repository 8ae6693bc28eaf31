package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player2.PlayerInstance

/**
 * Drops the owner half of each pair and emits just the item, null included.
 */
class ActiveConfigFlow(val upstream: Flow<Pair<ConfigOwner?, MediaItem?>>) : Flow<MediaItem?> {
    override suspend fun collect(collector: FlowCollector<MediaItem?>) {
        upstream.collect(object : FlowCollector<Pair<ConfigOwner?, MediaItem?>> {
            override suspend fun emit(value: Pair<ConfigOwner?, MediaItem?>) {
                val second = value.second
                collector.emit(second)
            }
        })
    }
}
