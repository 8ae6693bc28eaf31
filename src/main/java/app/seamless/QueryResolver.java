package app.seamless;

import coroutines.FetchContinuation;
import coroutines.ResolveContinuation;

/**
 * Suspending lookups keyed by a query string.
 */
public interface QueryResolver {

    /**
     * Fetches the result for the query within the given range.
     */
     Object fetchRange(String query, long from, long to, FetchContinuation continuation);

     /**
      * Resolves a single value for the query.
      */
     Comparable resolve(String query, ResolveContinuation continuation);
}
