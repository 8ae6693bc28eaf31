/*
 * Emits the repository's loading value into the document result stream.
 */
package app.content.coroutines

import app.recommendation.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any>>.documentLoading(repository: ContentRepository) {
    this.emit(value = repository.resultWrapper.loading())
}
