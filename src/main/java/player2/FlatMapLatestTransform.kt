package player2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class FlatMapLatestTransform{
    suspend fun FlowCollector<Any?>.invoke(provider: InstanceProvider?) {
        // A null provider yields an empty flow, emitting nothing rather than a null value.
        emitAll(provider?.stateFlow ?: emptyFlow())
    }
}
