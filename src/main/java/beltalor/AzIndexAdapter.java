/*
 * Backs a RecyclerView that shows a list of letters: onCreateViewHolder() wraps a new TextBinding
 * in a LetterViewHolder, and onBindViewHolder() writes the letter at that position, centers it
 * horizontally and attaches a SearchLetterClickListener built from this adapter and the binding.
 */
package beltalor;

import ui.binding.TextBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

import java.util.List;

/**
 * Shows one letter per row. The letters list must be set before the list is laid out, since getItemCount()
 * calls size() on it directly.
 */
public final class AzIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> letters;
    public SearchFragment fragment;

    @Override
    public final int getItemCount() {
        return letters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder() only ever returns LetterViewHolder
        // instances.
        TextBinding binding = ((AzIndexAdapter.LetterViewHolder) holder).binding;
        binding.textView.setText(letters.get(position));
        binding.textView.setGravity(1);
        // A new listener is attached on every bind, so the listener always holds the binding of
        // this bind call, not one from an earlier row.
        binding.getRoot().setOnClickListener(new SearchLetterClickListener(this, binding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new AzIndexAdapter.LetterViewHolder(TextBinding.inflate(LayoutInflater.from(group.getContext()), group));
    }

    public AzIndexAdapter() {
        super();
        if (true) {
            throw null;
        }
    }

    /**
     * Leaves both letters and fragment null; callers assign the public fields directly.
     */
    public AzIndexAdapter(int i) {}

    public final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final TextBinding binding;

        public LetterViewHolder(TextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
