/*
 * RecyclerView adapter that lists seasons as single text rows and highlights one selected index.
 * Each bound row gets a SeasonClickListener for its position. That listener moves selectedIndex,
 * refreshes the old and new rows, and reports the series ID and season URL to the listener.
 * selectedIndex is the only mutable state, and it is shared with those click listeners.
 */
package app.ui.seasons;

import ui.binding.TextPairBinding;

import app.tivi.ui.ItemSelectionCallback;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.mediarouter.app.j;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.data.content.Season;

import java.util.List;

public final class SeasonAdapter extends RecyclerView.Adapter {
    public final List<Season> seasons;
    public final ItemSelectionCallback listener;
    public final int seriesId;
    /**
     * A value that matches no position leaves every row unselected.
     */
    public int selectedIndex;

    public SeasonAdapter(List<Season> seasons,
                         ItemSelectionCallback listener,
                         int seriesId,
                         int selectedIndex) {
        this.seasons = seasons;
        this.listener = listener;
        this.seriesId = seriesId;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check and the cast below require the inflated root to be an AppCompatTextView.
        View view = j.a(parent, 2131558518, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView textView = (AppCompatTextView) view;
        // One text view fills both binding slots, so firstText and secondText are the same view.
        return new SeasonViewHolder(new TextPairBinding(textView, textView));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TextPairBinding b = ((SeasonViewHolder) viewHolder).binding;
        var season = seasons.get(position);
        b.secondText.setText(season.getTitle());

        // Text appearance styles for the selected and unselected season
        if (selectedIndex == position) {
            b.secondText.setTextAppearance(2132083159);
        } else {
            b.secondText.setTextAppearance(2132083160);
        }

        // The listener captures this bind's position; each rebind replaces it.
        b.firstText.setOnClickListener(new SeasonClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public SeasonViewHolder(TextPairBinding binding) {
            // The row's root is that single text view.
            super(binding.firstText);
            this.binding = binding;
        }
    }
}
