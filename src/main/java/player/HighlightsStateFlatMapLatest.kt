package player

import app.highlights.HighlightsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class HighlightsStateFlatMapLatest(
    val config: ConfigOwner,
    val manager: PlayerManager<*>
) : suspend (Pair<ConfigOwner?, MediaItem?>) -> Flow<HighlightsState?> {
    /**
     * Used with flatMapLatest, switching like the events flow, but emits null instead of nothing
     * when this config is not the owner.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Pair<ConfigOwner?, MediaItem?>): Flow<HighlightsState?> {
        val (owner, item) = value
        return if (config == owner && item != null) manager.highlightData._state as Flow<HighlightsState?> else flowOf(null)
    }
}
