package player

import app.playback.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EventsFlatMapLatest(
    val config: ConfigOwner,
    val manager: PlayerManager<*>
) : suspend (FlowCollector<PlayerState>, Pair<ConfigOwner?, MediaItem?>) -> Unit {
    /**
     * Used with transformLatest, which cancels the previous event stream whenever owner or item
     * changes; another owner or a null item emits nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PlayerState>, value: Pair<ConfigOwner?, MediaItem?>) {
        val (owner, item) = value
        if (config == owner && item != null) collector.emitAll(manager.eventDispatcher.target as Flow<PlayerState>)
    }
}
