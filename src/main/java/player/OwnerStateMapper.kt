package player

import kotlinx.coroutines.flow.FlowCollector
import app.player.state.OwnerState

/**
 * Wraps each picture-in-picture flag in OwnerState.Other for the downstream collector.
 */
class OwnerStateMapper(
    private val upstream: FlowCollector<OwnerState>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        upstream.emit(OwnerState.Other(value))
    }
}
