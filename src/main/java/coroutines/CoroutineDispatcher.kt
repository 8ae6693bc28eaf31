/*
 * Base class for dispatchers that serve as a context's continuation interceptor.
 * interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher, and subclasses supply dispatch to run the blocks. The companion Key, together with
 * the polymorphic get and minusKey, lets a context find or remove a Dispatcher through either its
 * own key or ContinuationInterceptor.
 */
package coroutines

import checks.requirePositive
import internals.DispatchedContinuation
import internals.LimitedDispatcher
import internals.REUSABLE_CLAIMED
import internals.safeDispatch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        safeDispatch(this, context, block)
    }

    /**
     * Only Unconfined returns false here, so every other dispatcher reports a dispatch as needed
     * unless it overrides this.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined

    /**
     * Wraps this dispatcher in a LimitedDispatcher capped at parallelism.
     */
    public open fun limitedParallelism(parallelism: Int): Dispatcher {
        requirePositive(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast holds because interceptContinuation only ever hands out DispatchedContinuation
        // instances.
        val dispatched = continuation as DispatchedContinuation<*>
        // wait while the reusable continuation is claimed by another thread
        while (DispatchedContinuation.reusableContinuationUpdater.get(dispatched) === REUSABLE_CLAIMED) {
        }
        // After the claim is released, a stored CancellableContinuationImpl, if there is one, is
        // detached from its parent job, and any other value is ignored.
        val cancellableContinuationImpl =
            DispatchedContinuation.reusableContinuationUpdater.get(dispatched) as? CancellableContinuationImpl<*>
        cancellableContinuationImpl?.detachChild()
    }

    override fun toString(): String = "${javaClass.simpleName}@$hexAddress"

    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
        ContinuationInterceptor, { it as? Dispatcher })
}
