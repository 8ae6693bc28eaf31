/*
 * Holds one target entry parsed from JSON. Every property is nullable and defaults to null, so any
 * key missing from the payload stays null rather than failing the parse. Nested objects are read
 * into HTMLAnchor, BasicTrackingData and MainVideoContent.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2
import de.ralvarex.mediathek.tivi.data.content.series.model.HTMLAnchor
import de.ralvarex.mediathek.tivi.data.content.series.model.MainVideoContent

/**
 * Moshi's Json annotation binds the two URL-shaped JSON keys to Kotlin properties, because those
 * keys cannot be used as identifiers.
 */
data class Target(
    val externalId: String? = null,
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
    val tracking: BasicTrackingData? = null,
    @p_2(name = "http://ralvarex.de/rels/embed-url")
    val httpZdfDeRelsEmbedURL: String? = null,
    @p_2(name = "http://ralvarex.de/rels/player-content")
    val httpZdfDeRelsPlayerContent: String? = null,
    val mainVideoContent: MainVideoContent? = null,
    val hasVideo: Boolean? = null,
)
