/*
 * Holds the destination of a home-page teaser as parsed from JSON by Moshi. Every property is
 * nullable with a null default, so a key missing from the response leaves its property null
 * instead of failing the parse.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import com.squareup.moshi.Json as JsonName

data class PurpleTarget(
    val contentType: String? = null,
    val title: String? = null,
    val editorialDate: String? = null,
    val htmlAnchor: HTTPZdfDeRelsTargetHTMLAnchor? = null,
    @param:JsonName(name = "externalId")
    val externalID: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val structureNodePath: String? = null,
    val tracking: BasicTrackingData? = null,
    val videoType: String? = null,
    val mainVideoContent: PurpleMainVideoContent? = null,
    val id: String? = null,
    val currentVideoType: String? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/embed-url")
    val httpZdfDeRelsEmbedURL: String? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/player-content")
    val httpZdfDeRelsPlayerContent: String? = null,
    val hasVideo: Boolean? = null
)
