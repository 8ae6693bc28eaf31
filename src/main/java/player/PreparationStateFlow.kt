package player

import app.player3.PlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import player.state.PrepareStatus

/**
 * Used with transformLatest over the active (owner, item) pairs: while [config] owns an item, emits
 * the manager's preparation of it as a [PlayerState]; another owner or a null item emits nothing.
 */
class PreparationStateFlow(
    val config: ConfigOwner,
    val manager: PlayerManager<*>,
) : suspend (FlowCollector<PlayerState>, Pair<ConfigOwner?, MediaItem?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerState>, value: Pair<ConfigOwner?, MediaItem?>) {
        val (owner, item) = value
        if (config != owner || item == null) return
        collector.emitAll(manager.stateHolder.stateFlow.filterNotNull().map { status ->
            when (status) {
                PrepareStatus.Preparing -> PlayerState.PreparingState.INSTANCE
                PrepareStatus.Ready -> PlayerState.PreparedState.INSTANCE
                is PrepareStatus.Failed -> PlayerState.VideoGeoRestrictedState(status.imageUrl)
                is PrepareStatus.Restricted -> PlayerState.VideoRestrictedState(status.cause as PlayerManager.PlayRestrictedException)
                PrepareStatus.Idle -> PlayerState.ErrorState.INSTANCE
            }
        })
    }
}
