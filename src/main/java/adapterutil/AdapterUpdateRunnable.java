/*
 * Calling run notifies the adapter's observers that count items starting at position changed, with
 * no payload. Those items are therefore rebound in full, and every run repeats the same range.
 */
package adapterutil;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Redraws count items of an adapter from position on, posted so it runs after the current layout
 * pass.
 */
public final class AdapterUpdateRunnable implements Runnable {
    public final int position;
    public final int count;
    public final RecyclerView.Adapter adapter;

    public AdapterUpdateRunnable(int position, int count, RecyclerView.Adapter adapter) {
        this.position = position;
        this.count = count;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.notifyItemRangeChanged(position, count);
    }
}
