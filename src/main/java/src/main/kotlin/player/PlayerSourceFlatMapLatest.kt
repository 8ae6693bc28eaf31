package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class PlayerSourceFlatMapLatest(private val item: MediaItem) {

    /**
     * Switches to the newest active player; a null player emits null instead of a preparing flow.
     */
    fun observe(manager: PlayerManager): Flow<ActivePlayerEvent?> =
        manager.playerPool.activePlayer.flatMapLatest { player ->
            player?.let { PlayerPreparingFlow(it.isPreparing(item), it) } ?: flowOf(null)
        }
}
