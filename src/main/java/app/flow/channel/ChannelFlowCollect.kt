/*
 * When invoked with a scope, gets a channel from the flow's produceImpl and then passes it,
 * together with true, to the collector's emitAllImpl.
 */
package app.flow.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class ChannelFlowCollect<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val channel = flow.produceImpl(scope)
        collector.emitAllImpl(channel, true)
    }
}
