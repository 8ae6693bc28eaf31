package player

import androidx.media3.common.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import player2.PlayerInstance
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Body of the flatMapLatest { } used when observing the progress.
 * Maps the outer (PlayerInstance?, ProgressState) value to a ProgressState flow:
 * - when player != null → build a flow from the player's progress source
 * - otherwise          → emit the existing ProgressState unchanged
 */
internal suspend fun FlowCollector<Duration?>.emitProgress(
    outerValue: Pair<PlayerInstance?, Duration?>,
    position: Long,
) {
    // With no player the existing state is emitted once, so the progress stays at its last value
    // instead of resetting.
    val (player, state) = outerValue
    emitAll(
        if (player != null) {
            // The prior state is emitted first, then the player's position, read again every
            // `position` milliseconds (the callers pass the polling interval).
            val source = ProgressSource(player.player, position, state)
            flow { source.emitTo(this) }
        } else {
            flowOf(state)
        },
    )
}

/** The player's position, starting from the prior state and read again every [interval] milliseconds. */
internal class ProgressSource(private val player: Player, private val interval: Long, private val state: Duration?) {
    suspend fun emitTo(collector: FlowCollector<Duration?>) {
        collector.emit(state)
        while (true) {
            delay(interval)
            collector.emit(player.currentPosition.milliseconds)
        }
    }
}
