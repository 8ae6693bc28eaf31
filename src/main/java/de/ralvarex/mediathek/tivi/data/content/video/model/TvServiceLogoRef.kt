/*
 * Groups reference strings, alt text, title, source and image layouts; every field is nullable and
 * defaults to null, so any subset may be absent.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

data class TvServiceLogoRef(
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val altText: String? = null,
    val title: String? = null,
    val source: String? = null,
    val layouts : ImageLayouts? = null
)
