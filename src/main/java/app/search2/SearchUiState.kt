/*
 * Immutable snapshot of search screen state, published by SearchViewModel through a StateFlow.
 */
package app.search2

import app.recommendation.Resource
import app.ui3.SearchDisplayModel

data class SearchUiState(
    val isZdfChenMode: Boolean,
    val typeAheadResult: List<String>?,
    val searchResults: Resource<SearchDisplayModel>?,
    val showTypeAheadResults: Boolean
)
