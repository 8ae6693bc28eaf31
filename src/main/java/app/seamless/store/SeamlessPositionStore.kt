/*
 * Keeps one resume point per query string: fetchRange writes it stamped with the current time, and
 * resolve reads it back under the same key.
 */
package app.seamless.store

import app.seamless.QueryResolver
import app.seamless2.SeamlessPosition
import app.seamless2.SeamlessRepository
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Resume positions of the active profile for the players: stored on pause, read on start. */
class SeamlessPositionStore(private val repository: SeamlessRepository) : QueryResolver {

    /**
     * from is stored as the position and to as the duration, both cut to whole milliseconds; for
     * example 90.5 s and 30 min store 90500 and 1800000.
     */
    override suspend fun fetchRange(query: String, from: Duration, to: Duration) {
        repository.storePosition(SeamlessPosition(query, from.inWholeMilliseconds, to.inWholeMilliseconds, Clock.System.now()))
    }

    override suspend fun resolve(query: String): Duration? = repository.loadPosition(query)?.positionMs?.milliseconds
}
