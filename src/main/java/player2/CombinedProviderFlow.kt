/*
 * Merges per-provider enabled flags into a single stream of the provider to use, recomputed
 * whenever any input flow emits.
 */
package player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedProviderFlow(
    val flows: Array<Flow<Pair<InstanceProvider, Boolean>>>,
    val defaults: Array<InstanceProvider>
) : Flow<InstanceProvider> {

    override suspend fun collect(collector: FlowCollector<InstanceProvider>) {
        // The last enabled provider wins, otherwise the first default
        return combine(*flows) {
            // Nothing is emitted until every flow has emitted at least once; if no provider is
            // enabled and defaults is empty, first() throws.
            it.lastOrNull { p -> p.second }?.first ?: defaults.first()
        }.collect(collector)
    }
}
