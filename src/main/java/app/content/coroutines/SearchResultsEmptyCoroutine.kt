/*
 * Signals search results as loading by emitting one loading Resource to the collector, then
 * completes.
 */
package app.content.coroutines

import app.base.ResourceFactory
import app.recommendation.Resource
import app.ui3.SearchDisplayModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<SearchDisplayModel>>.searchResultsEmpty(repository: ContentRepository) {

    emit(ResourceFactory.loading())
}
