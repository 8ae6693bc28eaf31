/*
 * Holds one nested JSON object as properties that are all nullable and default to null, so a key
 * missing from the input leaves its property null. Its stream data is kept in a nested Streams
 * value.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as p_2

/**
 * Moshi's Json annotation, imported as p_2, binds two properties to JSON keys whose names differ
 * from the property names. One key is "extId"; the other is a URL-shaped key.
 */
data class FluffyHTTPZdfDeRelsTarget(
    val title: String? = null,
    val contentType: String? = null,
    @p_2(name = "extId")
    val extID: String? = null,
    val attrs: List<String>? = null,
    val domain: String? = null,
    val duration: Long? = null,
    val geoLocation: String? = null,
    val fsk: String? = null,
    val visible: Boolean? = null,
    val isOnlineOnly: Boolean? = null,
    val isOnlineVersion: Boolean? = null,
    val aspectRatio: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    @p_2(name = "http://ralvarex.de/rels/streams/ptmd-template")
    val httpZdfDeRelsStreamsPtmdTemplate: String? = null,
    val streams: Streams? = null
)
