/*
 * Holds one search suggestion; every field is nullable and defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class SearchSuggestion(
    val score: Double? = null,
    val highlighted: String? = null,
    val profile: String? = null,
    val text: String? = null,
)
