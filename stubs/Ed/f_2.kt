// Stands for kotlinx.coroutines builders (BuildersKt.launch/async) and the kotlin.lazy and Compose Key(Int) functions R8 merged into one class.
package Ed

import androidx.compose.ui.input.key.Key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object f_2 {
    /** Key(nativeKeyCode) of Compose ui, as its packed value. */
    @JvmStatic
    fun a(keyCode: Int): Long = Key(keyCode).keyCode

    /** async(context, block); bit 1 of [mask] means the context was left at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        mask: Int,
    ): Deferred<Any?> = scope.async(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        block = block as suspend CoroutineScope.() -> Any?,
    )

    /** launch(context, start, block); bits 1 and 2 of [mask] mark context and start left at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** lazy(mode, initializer). */
    @JvmStatic
    fun <T> j(mode: LazyThreadSafetyMode, initializer: Function0<T>): Lazy<T> = lazy(mode, initializer)

    /** lazy(initializer). */
    @JvmStatic
    fun <T> k(initializer: Function0<T>): Lazy<T> = lazy(initializer)
}
