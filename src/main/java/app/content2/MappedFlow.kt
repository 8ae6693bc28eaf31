package app.content2

import app.player3.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preparation state to its geo-restricted form, or null when the state is any other PlayerState kind.
 */
class MappedFlow(private val upstream: Flow<PlayerState>) : Flow<PlayerState.VideoGeoRestrictedState?> {

    fun MappingCollector(downstream: FlowCollector<PlayerState.VideoGeoRestrictedState?>) = object : FlowCollector<PlayerState> {
        override suspend fun emit(value: PlayerState) {
            // Other states are passed on as null rather than dropped, so emissions stay one per
            // upstream item.
            return downstream.emit((value as? PlayerState.VideoGeoRestrictedState))
        }
    }

    override suspend fun collect(collector: FlowCollector<PlayerState.VideoGeoRestrictedState?>) {
        upstream.collect(MappingCollector(collector))
    }
}
