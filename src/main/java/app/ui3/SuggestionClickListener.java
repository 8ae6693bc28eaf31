/*
 * Handles a tap on a suggestion row by marking the search fragment as having a selected suggestion
 * and putting that suggestion into its search input.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import ui.binding.SearchFragmentBinding;

public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionAdapter adapter;
    public final int position;

    public SuggestionClickListener(SuggestionAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SuggestionAdapter adapter = this.adapter;
        SearchFragment.SuggestionListener listener = adapter.listener;
        String selectedValue = adapter.suggestions.get(this.position);
        // getClass() serves only to throw here if the adapter's listener is null.
        listener.getClass();
        Intrinsics.checkNotNullParameter(selectedValue, "suggestion");
        SearchFragment searchFragment = listener.owner;
        // Set before setText, so any text listener that setText triggers synchronously already
        // sees the flag as true.
        searchFragment.isSuggestionSelected = true;
        SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
        Intrinsics.checkNotNull(searchFragmentBinding);
        searchFragmentBinding.searchInput.setText(selectedValue);
    }
}
