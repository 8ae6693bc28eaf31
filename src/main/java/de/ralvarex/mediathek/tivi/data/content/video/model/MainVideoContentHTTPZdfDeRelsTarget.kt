/*
 * Holds one video target parsed from JSON with Moshi; every property is nullable and defaults to
 * null, so absent keys leave fields null instead of failing the parse. The Json annotation renames
 * two keys: "extId" and a URI-shaped link key holding a stream template. Nested Streams and
 * VideoSkipIntro objects carry the stream and skip-intro details.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

/**
 * Flags such as downloadAllowed have three states, where null means the key was missing. As a data
 * class, its equality and copy span every listed property.
 */
data class MainVideoContentHTTPZdfDeRelsTarget(
    val title: String? = null,
    val contentType: String? = null,
    val id: String? = null,
    @JsonName(name = "extId")
    val extID: String? = null,
    val completeTime: String? = null,
    val duration: Long? = null,
    val client: String? = null,
    val domain: String? = null,
    val downloadPossible: Boolean? = null,
    val downloadAllowed: Boolean? = null,
    val geoLocation: String? = null,
    val fsk: String? = null,
    val visible: Boolean? = null,
    val endDate: String? = null,
    val visibleFrom: String? = null,
    val visibleTo: String? = null,
    val youtubePossible: Boolean? = null,
    val aspectRatio: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    @param:JsonName(name = "http://ralvarex.de/rels/streams/ptmd-template")
    val httpZdfDeRelsStreamsPtmdTemplate: String? = null,
    val streams: Streams? = null,
    val skipIntro: VideoSkipIntro? = null,
    val channel: String? = null,
    val isOnlineOnly: Boolean? = null,
    val start: String? = null,
    val stop: String? = null,
)
