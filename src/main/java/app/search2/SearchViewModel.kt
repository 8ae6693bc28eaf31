/*
 * Keeps the search screen's state in one StateFlow, fed by coroutines started when the view model
 * is built. One mirrors the active profile's isZdfChenMode flag. The other two turn the
 * typeAheadQuery and searchResultQuery inputs into repository flows through flatMapLatest, so each
 * new input cancels the request still running for the previous one. Their latest values are
 * combined and written into the state together. Callers drive the screen by setting the two query
 * flows, and a null query yields a null result on that side.
 */
package app.search2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.coroutines.ContentRepository
import app.profile.ActiveProfileProvider
import app.profile.ProfileRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SearchViewModel(
    private val searchRepository: ContentRepository,
    private val profileRepository: ProfileRepository,
    private val zdfChenModeUseCase: ActiveProfileProvider,
) : ViewModel() {

    /**
     * Starts with mode off, no suggestions, no results and the suggestion list hidden, until the
     * flows below emit.
     */
    private val _uiState = MutableStateFlow(SearchUiState(
        isZdfChenMode = false,
        typeAheadResult = null,
        searchResults = null,
        showTypeAheadResults = false,
    ))
    val uiStateFlow: StateFlow<SearchUiState> = _uiState.asStateFlow()

    internal var savedState: Bundle? = null


    /**
     * The first value is the search text and the second an optional locale; an empty locale is
     * passed on as null.
     */
    val typeAheadQuery = MutableStateFlow<Pair<String, String?>?>(null)
    val searchResultQuery = MutableStateFlow<SearchQuery?>(null)

    init {
        // Failures while collecting the profile are passed to SearchExceptionHandler rather than
        // the scope's default handling.
        viewModelScope.launch(SearchExceptionHandler()) {
            // A null profile counts as mode off, since only an explicit true sets the flag.
            zdfChenModeUseCase.getActiveProfile().collectLatest { isActivated ->
                _uiState.update {
                    it.copy(isZdfChenMode = isActivated?.isZdfChenMode == true)
                }
            }
        }

        viewModelScope.launch {
            val typeAheadResults = typeAheadQuery
                .onEach {
                    // Runs before flatMapLatest, so the suggestion list is marked visible as soon
                    // as any query is set, including null.
                    _uiState.update {
                        it.copy(showTypeAheadResults = true)
                    }
                }
                .flatMapLatest { input ->
                    if (input == null) return@flatMapLatest flowOf(null)

                    // The profile mode is read again on the IO dispatcher for every new query
                    // rather than taken from the cached UI state.
                    val isZdfChenOn =
                        withContext(Dispatchers.IO) {
                            profileRepository.getActiveProfileMode()
                        }

                    // For example, with the mode on the request is limited to "2-5"; otherwise
                    // null becomes an empty string through orEmpty below.
                    val ageGroup: String? = if (isZdfChenOn) {
                        "2-5"
                    } else {
                        null
                    }

                    val locale = input.second?.takeIf { it.isNotEmpty() }

                    searchRepository.getTypeAheadSuggestions(
                        searchText = input.first,
                        ageGroup = ageGroup.orEmpty(),
                        locale = locale,
                    ).map { resource ->
                        resource.data?.typeAheadSuggestions?.map {
                            // A suggestion without text becomes an empty string, and a resource
                            // without data gives an empty list.
                            it.text ?: ""
                        } ?: emptyList()
                    }
                }

            val searchResult = searchResultQuery
                .onEach {
                    _uiState.update {
                        // Submitting a search hides the suggestion list, even for a null query.
                        it.copy(showTypeAheadResults = false)
                    }
                }
                .flatMapLatest { input ->
                    if (input == null) return@flatMapLatest flowOf(null)
                    searchRepository.getSearchResults(
                        query = input.searchText,
                        searchAttributes = input.searchAttributes,
                        contentType = input.contentType,
                        tiviAgeGroup = input.tiviAgeGroup.orEmpty()
                    )
                }

            // combine waits until both sides have emitted once; both query flows start at null and
            // map to flowOf(null), so this happens at once, and later any change on either side
            // rewrites both fields.
            combine(typeAheadResults, searchResult) { a, b ->
                a to b
            }.onEach { (a, b) ->
                _uiState.update {
                    it.copy(
                        typeAheadResult = a,
                        searchResults = b
                    )
                }
            }.launchIn(this)
        }
    }

    data class SearchQuery(
        val searchText: String,
        val searchAttributes: String,
        val contentType: String,
        val tiviAgeGroup: String?
    )

    /**
     * Keyed by CoroutineExceptionHandler, so launch uses it as the scope's handler for uncaught
     * exceptions.
     */
    private class SearchExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception.printStackTrace().toString())
        }
    }

}
