// Stands for the flow that kotlinx.coroutines.flow's Flow.onEach(action) builds: W_2(upstream, action) = upstream.onEach(action).
package Hd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class W_2<T>(upstream: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) :
    Flow<T> by upstream.onEach(action as suspend (T) -> Unit)
