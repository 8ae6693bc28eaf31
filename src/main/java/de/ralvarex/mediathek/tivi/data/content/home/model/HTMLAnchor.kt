/*
 * Holds a link as three nullable strings, each defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class HTMLAnchor(
    val profile: String? = null,
    val href: String? = null,
    val title: String? = null
)
