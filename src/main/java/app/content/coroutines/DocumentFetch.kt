/*
 * Fetches a document's content through the config provider's API service and emits it wrapped as a
 * success.
 */
package app.content.coroutines

import app.recommendation.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any>>.documentFetch(id: String, repository: ContentRepository) {
    val configProvider = repository.configProvider
    // The "documentContent" URL gets ".json" appended to the id, so id "abc" turns "{id}" into
    // "abc.json"; fetch errors propagate uncaught.
    this.emit(
            value = repository.resultWrapper.success(
                value = configProvider.apiService.fetchDocumentContent(
                    url = configProvider.apiUrls
                        .getUrl("documentContent", "tivi-app/content/documents/{id}")
                        .replace("{id}", id + ".json")
                )
            )
    )
}
