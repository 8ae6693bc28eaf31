/*
 * Holds an alert block with an optional title, profile and teaser list.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Alert(
    val teaser: List<AlertTeaser>? = null,
    val title: String? = null,
    val profile: String? = null
)
