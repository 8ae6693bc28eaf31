/*
 * Click handler keyed by an int type; only type 0 does any work, and it treats target as a
 * SearchFragment. With a non-empty suggestedQuery it writes that text into the search input and
 * then refreshes the results. An empty suggestion leaves everything as it is.
 */
package app.search2;

import ui.binding.SearchFragmentBinding;

import Zb.n_2;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class SearchClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SearchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // A target of any other class would throw ClassCastException at this cast.
                SearchFragment searchFragment = (SearchFragment) this.target;
                if (searchFragment.suggestedQuery.length() != 0) {
                    SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
                    n_2.c(searchFragmentBinding);
                    searchFragmentBinding.searchInput.setText(searchFragment.suggestedQuery);
                    searchFragment.refreshResults();
                    return;
                }
                return;
            // Other types served media3's player control view (library code, not in the tree); the program makes only 0.
            default:
                return;
        }
    }
}
