/*
 * Models one content module that Moshi reads from JSON. It carries optional teasers, seasons,
 * reference links and a colorscheme, along with display-only state.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json

import android.view.View

import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleColorscheme
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels

/**
 * type, title, teasers and seasons have no defaults, so every construction must supply them. Each
 * constructor call that omits refId draws a fresh id from View.generateViewId(), while copy()
 * keeps the existing refId unless it is passed.
 */
data class ModuleCluster(
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "teasers") val teasers: List<Teaser>?,
    @Json(name = "seasons") val seasons: List<Season>?,
    @Json(name = "automationReference")
    val automationReference: HTTPZdfDeRels? = null,
    @Json(name = "personalRecommendationReference")
    val personalRecommendationReference: HTTPZdfDeRels? = null,
    @Json(name = "colorscheme") val colorscheme: ModuleColorscheme? = null,
    @Json(name = "nodeId") val nodeID: String? = null,
    @Json(name = "recommendationReference")
    val recommendationReference: HTTPZdfDeRels? = null,

    // UI state, not read from JSON
    val refId: Int = View.generateViewId(),
    val selectedSeasonIndex: Int = 0,
    val reloadSeasonUrl: String? = null,
    val isLoading: Boolean = false,
)
