/*
 * Starts lifecycle-bound collection of a flow for its side effects.
 */
package ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Collects the flow while the lifecycle is at least started; collection ends when it is destroyed. */
fun <T> Flow<T>.collectWithLifecycle(lifecycle: Lifecycle) {
    // collect() discards values; flowWithLifecycle stops upstream below started and restarts it on
    // return.
    lifecycle.coroutineScope.launch { flowWithLifecycle(lifecycle).collect() }
}
