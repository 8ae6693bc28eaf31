/*
 * Calls scrollState.c once with -100.0f. The two-argument invoke lets an instance be passed where
 * a suspending block that takes a CoroutineScope is expected; it ignores the scope and returns
 * COROUTINE_SUSPENDED if the call suspends.
 */
package app.consent.ui

import D.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import x.p0_2

class IntroScrollBackwardEffect(
    private val scrollState: p0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    suspend operator fun invoke() {
        scrollState.c(-100.0f)
    }

    /** Run as the launched block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)
}
