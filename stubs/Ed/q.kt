// Stands for kotlinx.coroutines.flow's Flow.distinctUntilChanged(), as the extension function Ed.q.
package Ed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> Flow<T>.q(): Flow<T> = distinctUntilChanged()
