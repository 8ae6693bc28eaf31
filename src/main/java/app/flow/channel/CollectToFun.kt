/*
 * Callable wrapper that passes a producer scope to the flow's collectTo.
 */
package app.flow.channel

import kotlinx.coroutines.channels.ProducerScope

private class CollectToFun<T>(
    private val flow: ChannelFlow<T>
) {
    suspend operator fun invoke(scope: ProducerScope<T>) = flow.collectTo(scope)
}
