/*
 * Serializable holder for a logo's text fields and its ImageLayouts value.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys absent from the input decode as null rather than
 * failing.
 */
@Serializable
data class Logo(
    val title: String? = null,
    val altText: String? = null,
    val copyrightNotice: String? = null,
    val source: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val layouts: ImageLayouts? = null,
)
