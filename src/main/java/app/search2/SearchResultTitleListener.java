/*
 * Shows the titles chosen in a selection popup in the fragment's filter title text.
 */
package app.search2;

import ui.binding.SearchFragmentBinding;

import Zb.n_2;

import app.ui3.SelectionPopup;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class SearchResultTitleListener implements SelectionPopup.OnSelectionListener {

    public final SearchFragment searchFragment;

    public SearchResultTitleListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onSelected(String titles) {
        // Starts as the selected titles and is replaced only when they are empty.
        CharSequence sequence = titles;
        n_2.f(titles, "titles");
        // An empty selection shows the text resource 2132017486 instead of an empty string.
        if (titles.length() == 0) {
            sequence = this.searchFragment.getResources().getText(2132017486);
        }
        n_2.e(sequence, "ifEmpty(...)");
        SearchFragmentBinding searchFragmentBinding = this.searchFragment.binding;
        n_2.c(searchFragmentBinding);
        searchFragmentBinding.filterTitleText.setText(sequence);
    }
}
