/*
 * Holds one content module as an immutable data class: its teasers, seasons, layout and display
 * flags, tracking title, colour scheme and several relation references. Moshi's Json annotation is
 * imported under the alias JsonName, so that JSON keys can be renamed onto the Kotlin properties.
 * The module reuses teaser, colour scheme and season types from the home and series model
 * packages.
 */
package de.ralvarex.mediathek.tivi.data.content.deeplink.model

import com.squareup.moshi.Json as JsonName

import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleColorscheme
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeasers
import de.ralvarex.mediathek.tivi.data.content.series.model.ModuleSeason
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels

/**
 * JsonName maps keys that differ from the property names, such as "teaser" to teasers, "nodeId" to
 * nodeID, and the URL-shaped relation keys to the httpZdfDeRels properties. Every property is
 * nullable and defaults to null, so any value left out stays null.
 */
data class Module(
    @JsonName(name = "teaser")
    val teasers: ModuleTeasers? = null,
    val title: String? = null,
    val clusterType: String? = null,
    val showFirstAsBigTeaser: Boolean? = null,
    val profile: String? = null,
    @JsonName(name = "nodeId")
    val nodeID: String? = null,
    val displayAsVideoGallery: Boolean? = null,
    val trackingTitle: String? = null,
    val maxInitialRows: Long? = null,
    val layout: String? = null,
    val colorscheme: ModuleColorscheme? = null,
    @JsonName(name = "http://ralvarex.de/rels/automation-reference")
    val httpZdfDeRelsAutomationReference: HTTPZdfDeRels? = null,
    val teaserHeadline: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference")
    val httpZdfDeRelsPersonalRecommendationReference: HTTPZdfDeRels? = null,
    @JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference-2")
    val httpZdfDeRelsPersonalRecommendationReference2: HTTPZdfDeRels? = null,
    val showSubtitlesOnCluster: Boolean? = null,
    val sourceVariantOnCluster: String? = null,
    val showAudioDescriptionOnCluster: Boolean? = null,
    val seasons: List<ModuleSeason>? = null,
    @JsonName(name = "http://ralvarex.de/rels/recommendation-reference")
    val httpZdfDeRelsRecommendationReference: HTTPZdfDeRels? = null,
    @JsonName(name = "http://ralvarex.de/rels/recommendation-reference-2")
    val httpZdfDeRelsRecommendationReference2: HTTPZdfDeRels? = null
)
