/*
 * Holds one type-ahead suggestion with text, score and profile, all optional.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class TypeAheadSuggestion(
    val score: Long? = null,
    val profile: String? = null,
    val text: String? = null
)
