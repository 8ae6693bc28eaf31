/*
 * Tags each enabled flag from flow with its provider, producing the pairs CombinedProviderFlow
 * combines.
 */
package player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProviderSelectionFlow(
    val flow: Flow<Boolean>,
    val provider: InstanceProvider
) : Flow<Pair<InstanceProvider, Boolean>>{

    override suspend fun collect(collector: FlowCollector<Pair<InstanceProvider, Boolean>>) {
        // Each upstream value is forwarded, repeated flags included.
        return flow.collect { enabled -> collector.emit(Pair(provider, enabled)) }
    }
}
