package app.offlinemode

import Ed.k0_2

/**
 * Suspends while collecting restriction states; each emission goes to a RestrictionCollector bound
 * to this controller.
 */
internal suspend fun DestinationRestrictionController.observeStates() {
    k0_2.q(restrictionsStore.states).collect(RestrictionCollector(this))
}
