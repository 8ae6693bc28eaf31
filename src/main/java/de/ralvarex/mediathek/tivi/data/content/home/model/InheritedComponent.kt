/*
 * Groups a title and profile with a list of InheritedComponentTeaser entries, each of them
 * nullable.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class InheritedComponent(
    val teaser: List<InheritedComponentTeaser>? = null,
    val title: String? = null,
    val profile: String? = null
)
