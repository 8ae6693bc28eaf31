/*
 * Collects the search view model's UI state in the fragment's lifecycle scope and renders each
 * state: the mode icon, any type-ahead result, and the loading indicator and results of a search.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import androidx.lifecycle.lifecycleScope
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.recommendation.ResourceStatus as Status

fun launchSearchState(fragment: SearchFragment) = fragment.lifecycleScope.launch {
    // collectLatest restarts this block for every new state and drops any unfinished earlier run.
    fragment.viewModel.uiStateFlow.collectLatest { uiState ->
        fragment.binding!!.searchBar.modeIcon.setImageResource(
            if (uiState.isZdfChenMode) {
                R.drawable.ic_action_zdfchen_on
            } else {
                R.drawable.ic_action_zdfchen_off
            }
        )
        // A null type-ahead result leaves the shown type-ahead unchanged.
        uiState.typeAheadResult?.let {
            fragment.showTypeAhead(it)
        }
        // With no search results, the loading indicator keeps its previous state.
        uiState.searchResults?.let { res ->
            when (res.resourceStatus) {
                Status.SUCCESS -> {
                    fragment.showLoading(false)
                    // Successful results are passed on only while type-ahead results are not
                    // showing, though loading is hidden either way.
                    if (!uiState.showTypeAheadResults) {
                        fragment.handleResource(res)
                    }
                }
                // Errors only hide the loading indicator and show no result.
                Status.ERROR -> {
                    fragment.showLoading(false)
                }
                Status.LOADING -> {
                    fragment.showLoading(true)
                }
            }
        }
    }
}
