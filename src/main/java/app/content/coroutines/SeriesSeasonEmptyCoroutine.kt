/*
 * Marks season teasers as loading by emitting one loading Resource to the collector, then
 * completes.
 */
package app.content.coroutines

import app.base.ResourceFactory
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.SeasonTeasers
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<SeasonTeasers>>.seriesSeasonEmpty(repository: ContentRepository) {

    emit(ResourceFactory.loading())
}
