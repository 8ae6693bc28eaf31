/*
 * RecyclerView adapter that shows search suggestion strings, one per row, and wires each row so
 * that a tap hands its suggestion to the fragment's SuggestionListener through
 * SuggestionClickListener. The listener and suggestions are public fields that the caller sets.
 */
package app.ui3;

import ui.binding.TextBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter {
    public SearchFragment.SuggestionListener listener;
    public List<String> suggestions;

    @Override
    public final int getItemCount() {
        // suggestions must be assigned before the RecyclerView asks for the count, because the int
        // constructor leaves it unset.
        return this.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextBinding binding = ((SuggestionViewHolder) holder).binding;
        TextView labelText = binding.secondTextView;
        labelText.setGravity(8388611);
        labelText.setText(this.suggestions.get(i));
        // The position captured here is used to read the suggestion from the list again at click
        // time.
        binding.textView.setOnClickListener(new SuggestionClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new SuggestionViewHolder(TextBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    // Not meant to be called; always throws.
    public SuggestionAdapter() {
        throw null;
    }

    public SuggestionAdapter(int i) {
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final TextBinding binding;

        public SuggestionViewHolder(TextBinding binding) {
            // The inflated textView is the row's root view, and it also receives the click
            // listener.
            super(binding.textView);
            this.binding = binding;
        }
    }
}
