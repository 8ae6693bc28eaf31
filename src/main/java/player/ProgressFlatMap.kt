package player

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import player2.PlayerInstance

/**
 * Body of the flatMapLatest { } used when observing the progress.
 * Maps the outer (PlayerInstance?, ProgressState) value to a ProgressState flow:
 * - when player != null → build a flow from the player's progress source
 * - otherwise          → emit the existing ProgressState unchanged
 */
private suspend fun FlowCollector<ProgressState>.emitProgress(
    outerValue: Pair<PlayerInstance?, ProgressState>,
    position: Long,
) {
    // With no player the existing state is emitted once, so the progress stays at its last value
    // instead of resetting.
    val (player, state) = outerValue
    emitAll(
        if (player != null) {
            // The position and the prior state seed the source, so progress resumes from them
            // rather than from zero.
            val source = ProgressSource(player.player, position, state)
            flow(ProgressBlock(source))
        } else {
            flowOf(state)
        },
    )
}
