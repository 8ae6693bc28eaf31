/*
 * Runs a suspend receiver lambda as a context-free continuation and hands the lambda's result to
 * completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

private class CreatedCoroutine<R, T>(

	completion: Continuation<T>,
	private val receiver: R,
	private val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

	// 0 = not started, 1 = block invoked, 2 = completed
	private var label = 0

	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Result<Any?>): Any? {
		return when (label) {
			0 -> {
				label = 1
				// A failed first resume rethrows here, so the block never starts.
				result.getOrThrow()
				(block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
			}
			1 -> {
				label = 2
				// The block resumed this continuation with its outcome, which is returned or
				// rethrown to completion.
				result.getOrThrow()
			}
			else -> error("This coroutine had already completed")
		}
	}
}
