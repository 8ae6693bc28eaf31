/*
 * A coroutine exception handler that logs one fixed error line for any uncaught failure. It
 * neither logs nor rethrows the exception or its context.
 */
package app.audio

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TrackNameExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Logger2.error("Failed to load track name mapping")
    }
}
