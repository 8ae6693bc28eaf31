/*
 * Follows the manager's pool player and switches whenever the player changes. A null player emits
 * null; otherwise it builds a PlayerFilterFlow from the player and whether it is preparing this
 * item.
 */
package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import player2.PlayerInstance

class PlayerSourceFlatMapLatest(private val item: MediaItem) {

    fun observe(manager: PlayerManager<*>): Flow<PlayerInstance?> =
        manager.playerPool.stateFlow.flatMapLatest { player ->
            player?.let { PlayerFilterFlow(it.isPreparing(item), it) } ?: flowOf(null)
        }
}
