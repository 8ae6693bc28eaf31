package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class PlayerFlatMapLatest(
    val config: ConfigOwner,
    val manager: PlayerManager
) {
    /**
     * Follows the active player only while this config owns a non-null item; otherwise emits a
     * single null.
     */
    fun observe(upstream: Flow<Pair<ConfigOwner?, MediaItem?>>): Flow<ActivePlayerEvent?> =
        upstream.flatMapLatest { (owner, item) ->
            if (config == owner && item != null) {
                PlayerSourceFlatMapLatest(item).observe(manager)
            } else flowOf(null)
        }
}
