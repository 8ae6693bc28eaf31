/*
 * Builds the three resource states: success carries only data, loading carries nothing, and error
 * carries only the throwable's message, which is null when it has none. The open class forwards to
 * these same functions.
 */
package result

import app.recommendation.Resource
import app.recommendation.ResourceStatus

/** A result carrying data. */
fun <T> success(data: T): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

/** A result still being loaded. */
fun <T> loading(): Resource<T> = Resource(ResourceStatus.LOADING, null, null)

/** A failed result with the failure's message. */
fun <T> error(error: Throwable): Resource<T> = Resource(ResourceStatus.ERROR, null, error.message)

/**
 * Wraps values and failures as results (what the repository's helpers call resultWrapper).
 */
open class InsetsKt {
    fun <T> success(value: T): Resource<T> = result.success(value)

    fun <T> loading(): Resource<T> = result.loading()

    fun <T> error(error: Throwable): Resource<T> = result.error(error)
}
