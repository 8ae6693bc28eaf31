/*
 * Turns each latest pair of a profile mode flag and profile count into site properties and adds
 * them to the tracker's current session whenever either value changes.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.analytics.PianoHelpersKt.buildSiteProperties
import app.profile.ProfileRepository

class PianoAnalyticsCollector(
    private val repository: ProfileRepository,
    private val tracker: PianoMediaTracker
) {
    private class ItemCollector(private val tracker: PianoMediaTracker) {
        // Adds the properties for the combined values to the current session, if there is one.
        suspend fun collect(enabled: Boolean?, position: Int) {
            // A pair that arrives while there is no session is dropped, not kept for later.
            val session = tracker.session ?: return
            val props = buildSiteProperties(enabled, position)
            session.commonProperties.addAll(props)
        }
    }

    suspend fun collect(scope: CoroutineScope) {
        // combine waits until both flows have emitted once, then passes the latest pair on every
        // change; the bare collect() only drives it.
        combine(
            repository.profileDao.observeZdfchenMode() as Flow<Boolean?>,
            repository.profileDao.observeProfileCount() as Flow<Int>,
            ItemCollector(tracker)::collect,
        ).collect()
    }
}
