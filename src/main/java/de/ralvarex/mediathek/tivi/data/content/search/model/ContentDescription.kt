package de.ralvarex.mediathek.tivi.data.content.search.model

/**
 * Short descriptive texts of a search hit.
 */
data class ContentDescription(
    val title: String? = null,
    val text: String? = null
)
