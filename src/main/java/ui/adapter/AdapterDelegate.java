/*
 * Base contract for one kind of row in a delegating RecyclerView adapter. isForPosition says
 * whether this delegate handles a position in the item list, onCreateViewHolder makes its holder,
 * and bindViewHolder fills it, with payloads for partial updates. The four lifecycle hooks do
 * nothing unless a subclass overrides them.
 */
package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AdapterDelegate<T> {
    public abstract boolean isForPosition(int position, ArrayList items);

    public abstract void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    public void onFailedToRecycleView(RecyclerView.ViewHolder holder) {
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
}
