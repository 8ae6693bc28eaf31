/*
 * Wraps a Boolean flow so that each upstream value is forwarded as the fixed player instance when
 * true and as null when false, giving exactly one output per input. Collecting it collects the
 * upstream once through a private collector that keeps no state of its own.
 */
package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player2.PlayerInstance

/**
 * Maps a Boolean flow to a nullable PlayerInstance:
 * - true  → emit playerInstance
 * - false → emit null
 */
internal class PlayerFilterFlow(
    private val upstream: Flow<Boolean>,
    private val filterValue: PlayerInstance,
) : Flow<PlayerInstance?> {
    override suspend fun collect(collector: FlowCollector<PlayerInstance?>) {
        upstream.collect(PlayerFilterCollector(collector, filterValue))
    }

    private class PlayerFilterCollector(
        private val collector: FlowCollector<PlayerInstance?>,
        private val filterValue: PlayerInstance,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(if (value) filterValue else null)
        }
    }
}
