/*
 * A titled list of PartnerListTeaser entries; all three properties default to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class PartnerList(
    val title: String? = null,
    val profile: String? = null,
    val teaser: List<PartnerListTeaser>? = null
)
