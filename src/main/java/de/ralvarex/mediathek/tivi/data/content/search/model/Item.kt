/*
 * Groups a titled, profiled list of teasers; each field defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class Item(
    val title: String? = null,
    val profile: String? = null,
    val teaser: List<Teaser>? = null
)
