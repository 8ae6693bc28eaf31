// Stands for kotlinx.coroutines.flow.SharedFlowKt (MutableSharedFlow()).
package Hd

import kotlinx.coroutines.flow.MutableSharedFlow

object l0_2 {
    /** MutableSharedFlow(extraBufferCapacity = [extraBufferCapacity]); [mask] marks replay left at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> b(extraBufferCapacity: Int, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(extraBufferCapacity = extraBufferCapacity)
}
