/*
 * Exposes a Flow as Compose State that starts at initialValue and updates only while the lifecycle
 * is at least minActiveState. Collection restarts each time that state is re-entered, and the
 * producer is relaunched when the flow, lifecycle, state or context changes.
 */
package app.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
internal fun <T : Any?> collectAsStateCoroutine(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>,
): State<T> {
    return produceState(initialValue, flow, lifecycle, minActiveState, context) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            // Collects directly unless an extra context was given.
            if (context == EmptyCoroutineContext) {
                flow.collect { this@produceState.value = it }
            } else {
                withContext(context) {
                    flow.collect { this@produceState.value = it }
                }
            }
        }
    }
}
