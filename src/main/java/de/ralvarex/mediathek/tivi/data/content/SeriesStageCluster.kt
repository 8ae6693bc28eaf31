/*
 * Holds a series stage parsed from JSON and exposes it as a ContentSource, handing out its teaser
 * list as items and its node id as title.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json

import app.content.coroutines.ContentSource

import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRelsContentConfSection
import de.ralvarex.mediathek.tivi.data.network.StageXS

/**
 * teasers and useDefaultStage are non-null with no default, so every construction must supply
 * them.
 */
data class SeriesStageCluster(
    @Json(name = "profile") val profile: String?,
    @Json(name = "teasers") val teasers: List<SeriesStageTeaser>,
    @Json(name = "defaultStageConfSection") val defaultStageConfSection: HTTPZdfDeRelsContentConfSection?,
    @Json(name = "useDefaultStage") val useDefaultStage: Boolean,
    @Json(name = "stage-xs") val stageXS: StageXS?,
    @Json(name = "nodeId") val nodeID: String?,
) : ContentSource {
    override val items: List<SeriesStageTeaser>
        get() = teasers
    override val title: String?
        get() = nodeID
}
