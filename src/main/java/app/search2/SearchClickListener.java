package app.search2;

import ui.binding.SearchFragmentBinding;

import Zb.n_2;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class SearchClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * type picks the action and decides what target must be; a mismatched pair fails the cast in
     * onClick.
     */
    public SearchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // An empty suggestion does nothing; otherwise it fills the input and re-runs the
                // search.
                if (searchFragment.suggestedQuery.length() != 0) {
                    SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
                    n_2.c(searchFragmentBinding);
                    searchFragmentBinding.searchInput.setText(searchFragment.suggestedQuery);
                    searchFragment.refreshResults();
                    return;
                }
                return;
            // Every type other than 0 flips w0 on the target through k.
            default:
                androidx.media3.ui.c_2 toggleTarget = (androidx.media3.ui.c_2) this.target;
                toggleTarget.k(!toggleTarget.w0);
                return;
        }
    }
}
