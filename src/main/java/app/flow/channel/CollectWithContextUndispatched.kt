/*
 * Callable wrapper that forwards a collector to the operator's flowCollect and returns its result.
 */
package app.flow.channel

import kotlinx.coroutines.flow.FlowCollector

private class CollectWithContextUndispatched<T, V>(
    private val flow: ChannelFlowOperator<T, V>
) {
    suspend operator fun invoke(collector: FlowCollector<V>) = flow.flowCollect(collector)
}
