// Stands for androidx.lifecycle.RepeatOnLifecycleKt (lifecycle-runtime-ktx): b is LifecycleOwner.repeatOnLifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object X_2 {
    @JvmStatic
    suspend fun b(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        owner.repeatOnLifecycle(state, block)
    }
}
