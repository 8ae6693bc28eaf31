// Stands for the flow kotlinx.coroutines.flow's flow { block } builds, under a renamed package.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class LambdaFlow<T>(block: Function2<FlowCollector<T>, Continuation<Unit>, Any?>) :
    Flow<T> by kotlinx.coroutines.flow.flow(block as suspend FlowCollector<T>.() -> Unit)
