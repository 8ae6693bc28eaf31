/*
 * Models one editorial teaser read from JSON, combining plain text fields with nested image,
 * infoline, target and streaming option objects.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

/**
 * Every field defaults to null, so any key missing from the JSON leaves that field null; the JSON
 * key externalId fills externalID.
 */
data class HTTPZdfDeRelsNextVideoEditorial(
    val title: String? = null,
    val trackingTitle: String? = null,
    val image: TeaserImageRef? = null,
    val text: String? = null,
    val overline: String? = null,
    val infoline: Infoline? = null,
    val target: Target? = null,
    val profile: String? = null,
    @JsonName(name = "externalId") val externalID: String? = null,
    val streamingOptions: StreamingOptions? = null,
    val cockpitPrimaryTarget: CockpitPrimaryTarget? = null,
    val dotty: Dotty? = null,
)
