/*
 * Holds one content module of a video page, mapped from JSON: its teaser list, titles, layout and
 * cluster display flags, and five relation references, each typed as HTTPZdfDeRels. Every field is
 * nullable and defaults to null, so a key that is absent from the payload leaves its property
 * null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels

/**
 * JsonName is an alias for Moshi's Json annotation. It binds JSON keys that cannot serve as Kotlin
 * identifiers, such as the relation URIs, and also nodeId, to these property names.
 */
data class Module(
    val teaser: List<Teaser>? = null,
    val title: String? = null,
    val profile: String? = null,

    @JsonName(name = "nodeId")
    val nodeID: String? = null,

    val trackingTitle: String? = null,
    val layout: String? = null,
    val clusterType: String? = null,

    @JsonName(name = "http://ralvarex.de/rels/recommendation-reference")
    val httpZdfDeRelsRecommendationReference: HTTPZdfDeRels? = null,

    @JsonName(name = "http://ralvarex.de/rels/recommendation-reference-2")
    val httpZdfDeRelsRecommendationReference2: HTTPZdfDeRels? = null,

    @JsonName(name = "http://ralvarex.de/rels/automation-reference")
    val httpZdfDeRelsAutomationReference: HTTPZdfDeRels? = null,

    @JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference")
    val httpZdfDeRelsPersonalRecommendationReference: HTTPZdfDeRels? = null,

    @JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference-2")
    val httpZdfDeRelsPersonalRecommendationReference2: HTTPZdfDeRels? = null,

    val showSubtitlesOnCluster: Boolean? = null,
    val sourceVariantOnCluster: String? = null,
    val showAudioDescriptionOnCluster: Boolean? = null
)
