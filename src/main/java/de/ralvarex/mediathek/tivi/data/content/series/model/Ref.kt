/*
 * Groups optional profile, self, canonical, alt text, title, source and ImageLayouts fields; every
 * field defaults to null, so callers can build any subset.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

data class Ref(
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val altText: String? = null,
    val title: String? = null,
    val source: String? = null,
    val layouts: ImageLayouts? = null
)
