package app.offlinemode

import Ed.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The collection as a coroutine body, for the controller to launch. */
class ObserveStatesContinuation(private val controller: DestinationRestrictionController, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.observeStates()
}

/**
 * Suspends while collecting restriction states; each emission goes to a RestrictionCollector bound
 * to this controller.
 */
internal suspend fun DestinationRestrictionController.observeStates() {
    k0_2.q(restrictionsStore.states).collect(RestrictionCollector<Any>(this))
}
