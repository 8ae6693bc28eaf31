package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player2.PlayerInstance

/**
 * Drops the player half of each pair and emits just the item, null included.
 */
class ActiveConfigFlow(val upstream: Flow<Pair<PlayerInstance?, MediaItem?>>) : Flow<MediaItem?> {
    override suspend fun collect(collector: FlowCollector<MediaItem?>) {
        upstream.collect(object : FlowCollector<Pair<PlayerInstance?, MediaItem?>> {
            override suspend fun emit(value: Pair<PlayerInstance?, MediaItem?>) {
                val second = value.second
                collector.emit(second)
            }
        })
    }
}
