/*
 * Handles a click on one season row by making it the adapter's selection and passing the series ID
 * and that season's URL to the adapter's listener.
 */
package app.ui.seasons;

import android.view.View;

public final class SeasonClickListener implements View.OnClickListener {
    public final SeasonAdapter adapter;
    public final int position;

    public SeasonClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final int previousSelected = adapter.selectedIndex;
        adapter.selectedIndex = position;
        // Both rows are rebound, so onBindViewHolder swaps their styles. Clicking the row that is
        // already selected simply rebinds it twice.
        adapter.notifyItemChanged(previousSelected);
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.listener.onItemSelected(
                adapter.seriesId,
                adapter.seasons.get(adapter.selectedIndex).getUrl());
    }
}
