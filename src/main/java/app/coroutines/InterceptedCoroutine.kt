/*
 * Runs a suspend receiver lambda as a continuation that carries the given context, so an
 * interceptor in that context can dispatch its resumptions; the result goes to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class InterceptedCoroutine<R, T>(

	completion: Continuation<T>,
	context: CoroutineContext,
	private val block: suspend R.() -> T,
	private val receiver: R

) : ContinuationImpl(completion as Continuation<Any?>, context) {

	// 0 = not started, 1 = block invoked, 2 = completed
	private var label = 0

	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Result<Any?>): Any? {
		return when (label) {
			0 -> {
				label = 1
				result.getOrThrow()
				(block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
			}
			1 -> {
				label = 2
				// The second resume carries the block's outcome, and any third resume fails with
				// an error.
				result.getOrThrow()
			}
			else -> error("This coroutine had already completed")
		}
	}
}
