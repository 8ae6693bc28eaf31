/*
 * Coroutine exception handler that prints the stack trace of each uncaught exception it receives
 * and logs an error line through Timber.
 */
package app.profile2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * The context key comes from the caller; ProfileFragmentViewModel passes
 * CoroutineExceptionHandler.Key.
 */
internal class ExceptionLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(
    key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Timber.Forest.e(Unit.toString())
    }
}
