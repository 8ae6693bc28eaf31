// Stands for the flow kotlinx.coroutines.flow's combine(flow1, flow2, transform) builds, under a renamed package.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class CombinedFlow2<A, B, R>(flow1: Flow<A>, flow2: Flow<B>, transform: Function3<A, B, Continuation<R>, Any?>) :
    Flow<R> by combine(flow1, flow2, transform as suspend (A, B) -> R)
