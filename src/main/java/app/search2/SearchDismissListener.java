/*
 * When a popup window is dismissed, reruns the search fragment's result refresh and then returns
 * its result list to the first item.
 */
package app.search2;

import ui.binding.SearchFragmentBinding;

import Zb.n_2;

import android.widget.PopupWindow;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class SearchDismissListener implements PopupWindow.OnDismissListener {

    /**
     * The fragment whose results and list this listener acts on; it is fixed at construction.
     */
    public final SearchFragment searchFragment;

    public SearchDismissListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onDismiss() {
        this.searchFragment.refreshResults();
        SearchFragmentBinding searchFragmentBinding = this.searchFragment.binding;
        n_2.c(searchFragmentBinding);
        // Scroll the result list back to the top.
        searchFragmentBinding.resultList.scrollToPosition(0);
    }
}
