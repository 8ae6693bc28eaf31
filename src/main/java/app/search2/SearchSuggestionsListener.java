/*
 * On a popup selection, rewrites the fragment's filter summary text from filterSummary(). The
 * selected titles are passed to n_2.f but are not used in any other way.
 */
package app.search2;

import ui.binding.SearchFragmentBinding;

import Zb.n_2;

import app.ui3.SelectionPopup;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class SearchSuggestionsListener implements SelectionPopup.OnSelectionListener {

    public final SearchFragment searchFragment;

    public SearchSuggestionsListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onSelected(String titles) {
        n_2.f(titles, "titles");
        SearchFragmentBinding searchFragmentBinding = this.searchFragment.binding;
        n_2.c(searchFragmentBinding);
        // The summary is rebuilt from the fragment's state, not from the argument.
        searchFragmentBinding.filterSummaryText.setText(this.searchFragment.filterSummary());
    }
}
