/*
 * Emits the repository's loading value into the A–Z list result stream.
 */
package app.content.coroutines

import app.recommendation.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any>>.azListLoading(repository: ContentRepository) {
    this.emit(value = repository.resultWrapper.loading())
}
