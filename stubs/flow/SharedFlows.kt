// Stands for kotlinx.coroutines.flow.SharedFlowKt (MutableSharedFlow with the default mask), under a renamed package.
package flow

import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    /** MutableSharedFlow(extraBufferCapacity = [extraBufferCapacity]); [mask] marks replay and overflow left at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> mutableSharedFlow(extraBufferCapacity: Int, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(extraBufferCapacity = extraBufferCapacity)
}
