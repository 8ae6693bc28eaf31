/*
 * A profile plus a nullable PortalListTeaser list; a null list differs from an empty one.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class PortalList(
    val profile: String? = null,
    val teaser: List<PortalListTeaser>? = null
)
