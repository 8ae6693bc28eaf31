/*
 * Wraps another content object, passing through its a(), b() and c() values. d() turns the
 * delegate into a channel through e() and hands that channel, the call context, the delegate's a()
 * value and the optional listener to ib.a_2.a.
 */
package app.content3

import Ed.L_2
import Ed.O0_2
import Ed.o0_2
import Wa.b_2
import io.ktor.utils.io.j
import io.ktor.utils.io.w_2
import kotlin.coroutines.CoroutineContext

class ObservableContent(
    private val delegate: ob.d_2,
    callContext: O0_2,
    private val listener: b_2?,
) : ob.d_2.d_3() {

    /**
     * Kept as a plain CoroutineContext because the e_2 branch of e() launches its writer coroutine
     * in it.
     */
    private val callContext: CoroutineContext = callContext

    override fun a(): Long? = delegate.a()
    override fun b(): kb.d_2? = delegate.b()
    override fun c(): kb.k_2 = delegate.c()

    override fun d(): j = ib.a_2.a(
        e(delegate),
        callContext,
        delegate.a(),
        listener
    )

    /**
     * Chooses how to get a channel from the content's subtype; a null argument matches no branch
     * and ends in NoWhenBranchMatchedException.
     */
    fun e(content: ob.d_2?): j {
        return when (content) {
            // falls through to the failing branch
            is ob.d_2.b_2 -> e(null)
            is ob.d_2.a_2 -> L_2.a(content.d())
            is ob.d_2.c_2 -> j.a_2.b
            is ob.d_2.d_3 -> content.d()
            is ob.d_2.e_2 -> w_2.c(o0_2.m, callContext) {
                content.d(m)
            }.a as io.ktor.utils.io.a_2
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
