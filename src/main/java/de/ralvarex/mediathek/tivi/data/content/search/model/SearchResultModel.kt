/*
 * Top level of a search response with the total count, suggestions, results, paging links and
 * facets; both lists are read from link-relation style keys.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json as JsonName

/**
 * A null list means its key was missing or null, while an empty JSON array gives an empty list.
 */
data class SearchResultModel(
    val totalResultsCount: Long? = null,
    @JsonName(name = "http://ralvarex.de/rels/search/suggestions")
    val searchSuggestions: List<SearchSuggestion>? = null,
    @JsonName(name = "http://ralvarex.de/rels/search/results")
    val searchResults: List<SearchResult>? = null,
    val profile: String? = null,
    val self: String? = null,
    val first: String? = null,
    val facets: Facets? = null
)
