// Stands for the flows kotlinx.coroutines.flow builds for Flow.onEach(action) (two arguments) and combine(flow1, flow2, transform) (three), under a renamed package.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class CombinedFlow<T> private constructor(private val flow: Flow<T>) : Flow<T> {
    /** upstream.onEach(action). */
    constructor(upstream: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) :
        this(upstream.onEach(action as suspend (T) -> Unit))

    /** combine(flow1, flow2, transform). */
    constructor(flow1: Flow<Any?>, flow2: Flow<Any?>, transform: Function3<Any?, Any?, Continuation<T>, Any?>) :
        this(combine(flow1, flow2, transform as suspend (Any?, Any?) -> T))

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
