/*
 * Narrows AdapterDelegate to single items. Both overrides pull the element at the given position
 * from the list, and subclasses implement matchesItem to claim an item and bindItem to bind it to
 * a typed holder. The position must lie within the list.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListItemAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder> extends AdapterDelegate {
    public abstract void bindItem(I item, VH holder, List<Object> payloads);

    public abstract boolean matchesItem(Object item, ArrayList items, int position);

    @Override // ui.adapter.AdapterDelegate
    public final boolean isForPosition(int position, ArrayList items) {
        return matchesItem(items.get(position), items, position);
    }

    @Override // ui.adapter.AdapterDelegate
    public final void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((I) ((List) items).get(position), (VH) holder, payloads);
    }
}
