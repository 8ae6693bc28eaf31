/*
 * Holds one content target read by Moshi from home JSON, with nested models for its HTML anchor,
 * stage entries and main video content.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData

data class HTTPZdfDeRelsTargetClass (
    @Json(name = "externalId")
    val externalID: String? = null,
    val id: String? = null,
    val contentType: String? = null,
    val title: String? = null,
    val editorialDate: String? = null,
    val hasVideo: Boolean? = null,
    val structureNodePath: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val tracking: BasicTrackingData? = null,
    val htmlAnchor: HTTPZdfDeRelsTargetHTMLAnchor? = null,
    val stage: List<HTTPZdfDeRelsTargetStage>? = null,
    val currentVideoType: String? = null,

    @Json(name = "http://ralvarex.de/rels/embed-url")
    val httpZdfDeRelsEmbedURL: String? = null,

    @Json(name = "http://ralvarex.de/rels/player-content")
    val httpZdfDeRelsPlayerContent: String? = null,

    val mainVideoContent: HTTPZdfDeRelsTargetMainVideoContent? = null,
)
