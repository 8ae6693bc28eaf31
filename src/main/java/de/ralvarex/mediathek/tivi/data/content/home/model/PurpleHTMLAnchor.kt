/*
 * Link data with href, target and rel held as unchecked strings, all optional.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class PurpleHTMLAnchor(
    val profile: String? = null,
    val title: String? = null,
    val href: String? = null,
    val target: String? = null,
    val rel: String? = null,
    val disclaimer: String? = null
)
