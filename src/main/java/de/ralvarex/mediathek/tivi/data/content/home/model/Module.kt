/*
 * Holds one module of a home page response as Moshi reads it from JSON: its teasers, seasons,
 * titles, layout and display flags, colour scheme and several relation references. The Json
 * annotation, imported as p_2, maps JSON keys that differ from the property names, including
 * relation keys written as full URIs, which cannot be Kotlin identifiers.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as p_2
import de.ralvarex.mediathek.tivi.data.content.series.model.ModuleSeason
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels

/**
 * Every property is nullable, and all except seasons default to null, so Kotlin code building a
 * Module directly must pass seasons, even if only as null.
 */
data class Module(

    @param:p_2(name = "teaser") val teasers: ModuleTeasers? = null,

    val title: String? = null,

    val clusterType: String? = null,

    val showFirstAsBigTeaser: Boolean? = null,

    val profile: String? = null,

    @param:p_2(name = "seasons") val seasons: List<ModuleSeason>?,

    @param:p_2(name = "nodeId") val nodeID: String? = null,

    val displayAsVideoGallery: Boolean? = null,

    val trackingTitle: String? = null,

    val maxInitialRows: Long? = null,

    val layout: String? = null,

    val colorscheme: ModuleColorscheme? = null,

    @param:p_2(name = "http://ralvarex.de/rels/automation-reference") val httpZdfDeRelsAutomationReference: HTTPZdfDeRels? = null,

    val teaserHeadline: String? = null,

    @param:p_2(name = "http://ralvarex.de/rels/personal-recommendation-reference")
    val httpZdfDeRelsPersonalRecommendationReference: HTTPZdfDeRels? = null,

    @param:p_2(name = "http://ralvarex.de/rels/personal-recommendation-reference-2")
    val httpZdfDeRelsPersonalRecommendationReference2: HTTPZdfDeRels? = null,

    val showSubtitlesOnCluster: Boolean? = null,

    val sourceVariantOnCluster: String? = null,

    val showAudioDescriptionOnCluster: Boolean? = null,

    @param:p_2(name = "http://ralvarex.de/rels/recommendation-reference") val httpZdfDeRelsRecommendationReference: HTTPZdfDeRels? = null,

    @param:p_2(name = "http://ralvarex.de/rels/recommendation-reference-2") val httpZdfDeRelsRecommendationReference2: HTTPZdfDeRels? = null,
)
