package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

class EventsFlatMapLatest(
    val config: ConfigOwner,
    val manager: PlayerManager
) {
    /**
     * flatMapLatest cancels the previous event stream whenever owner or item changes; another
     * owner or a null item gives an empty flow.
     */
    fun observe(upstream: Flow<Pair<ConfigOwner?, MediaItem?>>): Flow<PlayerEvent?> =
        upstream.flatMapLatest { (owner, item) ->
            if (config == owner && item != null) manager.eventDispatcher.events else emptyFlow()
        }
}
