/*
 * Holds one content module decoded from JSON with Moshi, combining teasers, seasons, a color
 * scheme and cluster display flags. Moshi's Json annotations, aimed at the constructor parameters,
 * bind the nodeId key and five link-relation URL keys, which can't be Kotlin names, to properties,
 * each relation holding an HTTPZdfDeRels.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as JsonName
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleColorscheme
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels

/**
 * Every property is nullable and defaults to null, so a response may leave out any key and a
 * module still builds; callers must null-check each field before use.
 */
data class Module(
    val teaser: List<ModuleTeaser>? = null,
    val title: String? = null,
    val trackingTitle: String? = null,
    val profile: String? = null,
    @param:JsonName(name = "nodeId")
    val nodeID: String? = null,
    val layout: String? = null,
    val clusterType: String? = null,
    val seasons: List<ModuleSeason>? = null,
    val colorscheme: ModuleColorscheme? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/recommendation-reference")
    val httpZdfDeRelsRecommendationReference: HTTPZdfDeRels? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/recommendation-reference-2")
    val httpZdfDeRelsRecommendationReference2: HTTPZdfDeRels? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/automation-reference")
    val httpZdfDeRelsAutomationReference: HTTPZdfDeRels? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference")
    val httpZdfDeRelsPersonalRecommendationReference: HTTPZdfDeRels? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference-2")
    val httpZdfDeRelsPersonalRecommendationReference2: HTTPZdfDeRels? = null,
    val showSubtitlesOnCluster: Boolean? = null,
    val sourceVariantOnCluster: String? = null,
    val showAudioDescriptionOnCluster: Boolean? = null
)
