package player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class FlatMapLatestTransform{
    suspend fun FlowCollector<Any?>.invoke(provider: InstanceProvider?) {
        // A null provider emits a null instance, so collectors drop the previous provider's one.
        emitAll(provider?.stateFlow ?: flowOf(null))
    }
}

/** transformLatest with [FlatMapLatestTransform]: the instances the newest provider offers. */
fun transformLatestInstances(providers: Flow<InstanceProvider?>): Flow<PlayerInstance?> =
    providers.transformLatest { provider -> with(FlatMapLatestTransform()) { invoke(provider) } } as Flow<PlayerInstance?>
