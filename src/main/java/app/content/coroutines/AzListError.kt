/*
 * Emits the repository's error wrapper for the given throwable into the A–Z list result stream.
 */
package app.content.coroutines

import app.recommendation.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any>>.azListError(error: Throwable, repository: ContentRepository) {
    this.emit(value = repository.resultWrapper.error(error = error))
}
