/*
 * Calls scrollState.c once with 100.0f, through either invoke.
 */
package app.consent.ui

import D.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import x.p0_2

/**
 * Scrolls the [scrollState] forward by 100.
 */
class IntroScrollForwardEffect(
    private val scrollState: p0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The two-argument invoke starts this call directly on the given continuation without
     * dispatcher interception. It ignores the scope and returns COROUTINE_SUSPENDED if the call
     * suspends.
     */
    suspend operator fun invoke() {
        scrollState.c(100.0f)
    }

    /** Run as the launched block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)
}
