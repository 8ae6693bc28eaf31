/*
 * Holds an anchor's profile, link and title, each null when absent from the JSON.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class HTTPZdfDeRelsTargetHTMLAnchor (
    val profile: String? = null,
    val href: String? = null,
    val title: String? = null
)
