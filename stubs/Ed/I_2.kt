// Stands for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(), MainScope(), cancel(), plus()).
package Ed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

object I_2 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** MainScope(). */
    @JvmStatic
    fun b(): CoroutineScope = MainScope()

    /** cancel(cause) of a scope, or of the job in a coroutine context. */
    @JvmStatic
    fun c(target: Any, cause: CancellationException?) {
        if (target is CoroutineScope) target.cancel(cause) else (target as CoroutineContext).cancel(cause)
    }

    /** scope + context. */
    @JvmStatic
    fun f(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context
}
