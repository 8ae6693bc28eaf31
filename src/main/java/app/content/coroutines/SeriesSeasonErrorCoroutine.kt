/*
 * Reports a failed season load by emitting the given Throwable wrapped in a single error Resource.
 */
package app.content.coroutines

import app.base.ResourceFactory
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.SeasonTeasers
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<SeasonTeasers>>.seriesSeasonError(repository: ContentRepository, error: Throwable) {

    emit(ResourceFactory.error(error))
}
