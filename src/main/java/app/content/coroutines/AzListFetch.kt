/*
 * Loads the A–Z list through the local store's API service and emits it wrapped as a success.
 */
package app.content.coroutines

import app.recommendation.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any>>.azListFetch(repository: ContentRepository) {
    val localStore = repository.localStore
    // The URL is looked up under the "azList" key with the fixed path as second argument; a
    // failing fetch is not caught here, so its exception reaches the calling flow.
    this.emit(
            value = repository.resultWrapper.success(
                value = localStore.apiService.fetchAZList(
                    url = localStore.apiUrls.getUrl(
                        "azList",
                        "tivi-app/content/documents/zdf/kinder/sendungen-a-z?profile=tivi-app"
                    )
                )
            )
    )
}
