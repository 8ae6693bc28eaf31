package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class HighlightsStateFlatMapLatest(
    val config: ConfigOwner,
    val manager: PlayerManager
) {
    /**
     * Same switching as the events flow, but emits null instead of nothing when this config is not
     * the owner.
     */
    fun observe(upstream: Flow<Pair<ConfigOwner?, MediaItem?>>): Flow<Map<Int, Set<String>>?> =
        upstream.flatMapLatest { (owner, item) ->
            if (config == owner && item != null) manager.highlightStore.highlightData else flowOf(null)
        }
}
