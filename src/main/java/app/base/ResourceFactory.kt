/*
 * Each function hands its argument to the same-named factory in result and adds nothing of its
 * own.
 */
package app.base

import app.recommendation.Resource

/**
 * Builds results for the repository's helpers.
 */
object ResourceFactory {
    fun <T> success(value: T): Resource<T> = result.success(value)

    fun <T> loading(): Resource<T> = result.loading()

    fun <T> error(error: Throwable): Resource<T> = result.error(error)
}
