package player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

class FlatMapLatestTransform{
    suspend fun FlowCollector<Any?>.invoke(provider: InstanceProvider?) {
        // A null provider yields an empty flow, emitting nothing rather than a null value.
        emitAll(provider?.stateFlow ?: emptyFlow())
    }
}

/** transformLatest with [FlatMapLatestTransform]: the instances the newest provider offers. */
fun transformLatestInstances(providers: Flow<InstanceProvider?>): Flow<PlayerInstance?> =
    providers.transformLatest { provider -> with(FlatMapLatestTransform()) { invoke(provider) } } as Flow<PlayerInstance?>
