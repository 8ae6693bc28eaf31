// Stands for kotlinx.coroutines.flow.FlowKt operators (distinctUntilChanged, flatMapLatest, stateIn, launchIn, buffer, callbackFlow) and the kotlin.collections functions R8 merged into one class.
package Ed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation

object k0_2 {
    /** lastIndex of a list. */
    @JvmStatic
    fun A(list: List<*>): Int = list.lastIndex

    /** flow.launchIn(scope). */
    @JvmStatic
    fun D(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** listOf(element). */
    @JvmStatic
    fun <T> E(element: T): List<T> = listOf(element)

    /** listOf(*elements). */
    @JvmStatic
    fun <T> F(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOfNotNull(element). */
    @JvmStatic
    fun <T : Any> G(element: T?): List<T> = listOfNotNull(element)

    /** flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> M(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** throwIndexOverflow() of kotlin.collections. */
    @JvmStatic
    fun P(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** flow.flatMapLatest(transform). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> R(flow: Flow<T>, transform: Function2<T, Continuation<Flow<R>>, Any?>): Flow<R> =
        flow.flatMapLatest(transform as suspend (T) -> Flow<R>)

    /** flow.buffer(capacity). */
    @JvmStatic
    fun <T> f(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /** callbackFlow(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> h(block: Function2<ProducerScope<T>, Continuation<Unit>, Any?>): Flow<T> =
        callbackFlow(block as suspend ProducerScope<T>.() -> Unit)

    /** flow.distinctUntilChanged(). */
    @JvmStatic
    fun <T> q(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
