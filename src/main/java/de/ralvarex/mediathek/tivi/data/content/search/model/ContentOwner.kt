package de.ralvarex.mediathek.tivi.data.content.search.model

/**
 * The owner a search hit is presented by.
 */
data class ContentOwner(
    val id: String? = null,
    val title: String? = null,
    val label: String? = null
)
