package app.content.coroutines

import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesContentDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw model without a Resource wrapper, so any request failure propagates to the flow
 * collector.
 */
suspend fun FlowCollector<SeriesContentDataModel>.seriesData(seriesId:String, repository: ContentRepository) {

    // get necessary data for the series detail element
    val dataStore = repository.dataStore

    // the "logo!" series is loaded from its own section document
    val seriesModel: SeriesContentDataModel = if (seriesId == "logo!") {
        // The configured URL under this key takes precedence; the path string is the fallback.
        val url = dataStore.urlConfig.getUrl("logoSectionContent", "kidstv-app/content/documents/broadcaster/kinder/logo-sendungen")
        dataStore.api.fetchSeriesDetails(url)
    } else {
        val url = dataStore.urlConfig.getUrl("series", "kidstv-app/content/documents/{id}")
        // The id is substituted with a ".json" suffix, e.g. id "abc" yields
        // ".../documents/abc.json".
        dataStore.api.fetchSeries(url.replace("{id}", seriesId + ".json"))
    }

    // emit the series content data model to the collector
    emit(seriesModel)
}
