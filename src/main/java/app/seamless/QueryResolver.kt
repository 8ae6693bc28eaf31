package app.seamless

import kotlin.time.Duration

/**
 * Suspending lookups keyed by a query string.
 */
interface QueryResolver {

    /**
     * Fetches the result for the query within the given range.
     */
    suspend fun fetchRange(query: String, from: Duration, to: Duration)

    /**
     * Resolves a single value for the query.
     */
    suspend fun resolve(query: String): Duration?
}
