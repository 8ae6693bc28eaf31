/*
 * owner == config compares with equals, so an equal owner object also matches. For each outer
 * value, the collector forwards either the manager's player-pool state flow or a single null,
 * never both.
 */
package player

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import player2.PlayerInstance

/**
 * Body of the flatMapLatest { } used when observing the preparation state.
 * Maps the outer (ConfigOwner, MediaItem?) value together with a constant
 * ConfigOwner to a flow of nullable PlayerInstance:
 * - when owner == config && mediaItem != null → emit all values of configFlow
 * - otherwise                                 → emit null
 */
internal suspend fun FlowCollector<PlayerInstance?>.emitPreparationState(
    outerValue: Pair<ConfigOwner?, MediaItem?>,
    config: ConfigOwner,
    manager: PlayerManager<*>,
) {
    // Only the matching owner with a non-null item forwards configFlow; anything else emits a
    // single null.
    val (owner, mediaItem) = outerValue
    // emitAll suspends until the chosen flow completes, so under flatMapLatest a new outer value
    // cancels a still-running configFlow.
    emitAll(
        if (owner == config && mediaItem != null) {
            manager.playerPool.stateFlow
        } else {
            // An owner of null, a different owner, or a matching owner with a null item all take
            // this branch.
            flowOf(null)
        },
    )
}
