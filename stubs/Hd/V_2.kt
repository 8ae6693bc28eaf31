// Stands for the flow that kotlinx.coroutines.flow's Flow.filterNotNull() builds: V_2(upstream) = upstream.filterNotNull().
package Hd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class V_2<T : Any>(upstream: Flow<T?>) : Flow<T> by upstream.filterNotNull()
