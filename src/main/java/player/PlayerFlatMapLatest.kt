package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import player2.PlayerInstance

class PlayerFlatMapLatest(
    val config: ConfigOwner,
    val manager: PlayerManager<*>
) : suspend (Pair<ConfigOwner?, MediaItem?>) -> Flow<PlayerInstance?> {
    /**
     * Used with flatMapLatest: follows the active player only while this config owns a non-null
     * item; otherwise emits a single null.
     */
    override suspend fun invoke(value: Pair<ConfigOwner?, MediaItem?>): Flow<PlayerInstance?> {
        val (owner, item) = value
        return if (config == owner && item != null) {
            PlayerSourceFlatMapLatest(item).observe(manager)
        } else flowOf(null)
    }
}
