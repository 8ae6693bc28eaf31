/*
 * Wraps the type-ahead suggestions of a search response.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json as JsonName

data class TypeAheadModel(
    @JsonName(name = "http://ralvarex.de/rels/search/typeahead-suggestions") val typeAheadSuggestions: List<TypeAheadSuggestion>? = null,
)
