/*
 * Wraps a collector so that each emit goes through withContextUndispatched with the given context;
 * getThreadState(context) and the emitting lambda are built once and reused for every value.
 */
package app.flow.channel

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadState = getThreadState(context)
    private val emitter: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) = withContextUndispatched(context, value, threadState, emitter)
}
