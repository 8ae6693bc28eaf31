/*
 * Model for a titled list of FooterListTeaser items with a profile string; every field is null
 * when absent.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class FooterList(
    val title: String? = null,
    val profile: String? = null,
    val teaser: List<FooterListTeaser>? = null
)
