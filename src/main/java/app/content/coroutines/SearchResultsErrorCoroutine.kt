/*
 * Passes a search failure to the collector by wrapping the given Throwable in one error Resource.
 */
package app.content.coroutines

import app.base.ResourceFactory
import app.recommendation.Resource
import app.ui3.SearchDisplayModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<SearchDisplayModel>>.searchResultsError(repository: ContentRepository, error: Throwable) {

    emit(ResourceFactory.error(error))
}
