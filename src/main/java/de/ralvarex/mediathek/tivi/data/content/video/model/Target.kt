/*
 * Models the item a link points to: ids, titles, link URLs, tracking data and main video content,
 * with every property nullable and null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as p_2
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.HTMLAnchor

data class Target (
    @p_2(name = "externalId")
    val externalID: String? = null,
    val id: String? = null,
    val contentType: String? = null,
    val editorialDate: String? = null,
    val title: String? = null,
    val htmlAnchor: HTMLAnchor? = null,
    val currentVideoType: String? = null,
    val structureNodePath: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,

    @p_2(name = "http://ralvarex.de/rels/embed-url")
    val httpZdfDeRelsEmbedURL: String? = null,

    @p_2(name = "http://ralvarex.de/rels/player-content")
    val httpZdfDeRelsPlayerContent: String? = null,

    val tracking: BasicTrackingData? = null,
    val mainVideoContent: VideoContent? = null,

    val hasVideo: Boolean? = null
)
