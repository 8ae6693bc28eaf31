/*
 * Loads one season of a series and emits its teasers as a single success Resource. The URL looked
 * up under "seriesSeason" has its {path} placeholder replaced by seasonPath. Each teaser of the
 * fetched model is then mapped one to one into a Teaser, with ids, type, link and tracking read
 * from the teaser's target.
 */
package app.content.coroutines

import app.base.ResourceFactory
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.SeasonTeasers
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesSeasonContentDataModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<SeasonTeasers>>.seriesSeasonData(seasonPath:String, repository: ContentRepository) {

    // get necessary data for the series season detail element
    val dataStore = repository.dataStore
    val url = dataStore.urlConfig.getUrl("seriesSeason", "kidstv-app/{path}")
    // replace swaps every {path} occurrence, so a seasonPath of "x/y" against the pattern
    // "kidstv-app/{path}" yields "kidstv-app/x/y".
    val seriesModel: SeriesSeasonContentDataModel = dataStore.api.fetchSeriesSeason(url.replace("{path}", seasonPath))

    // convert the series model into workable teaser model
    val teasers: List<Teaser>? = seriesModel.teaser?.map { moduleTeaser ->
        Teaser(
            moduleTeaser.target?.id,
            moduleTeaser.target?.externalId,
            moduleTeaser.title,
            moduleTeaser.overline,
            moduleTeaser.image?.layouts,
            moduleTeaser.imageWithoutLogo?.layouts,
            moduleTeaser.logo?.layouts,
            moduleTeaser.infoline?.title,
            moduleTeaser.text,
            moduleTeaser.target?.profile,
            moduleTeaser.label?.title,
            moduleTeaser.target?.contentType,
            moduleTeaser.target?.htmlAnchor?.href,
            moduleTeaser.target?.tracking,
            moduleTeaser.trackingTitle,
            moduleTeaser.target?.structureNodePath
        )
    }
    // teasers stays null when the model has no teaser list; unlike the search results, no empty
    // list is put in its place.
    val seasonTeasersModelResource = SeasonTeasers(teasers)

    // emit the season teasers to the collector
    emit(ResourceFactory.success(seasonTeasersModelResource))
}
