/*
 * Delegating adapter over a List of items: it starts with an empty DelegatesManager and reports
 * the list size as the item count, or 0 while no list is set.
 */
package ui.adapter;

import java.util.List;

import androidx.collection.SparseArrayCompat;

public class ListDelegationAdapter<T extends List<?>> extends DelegatingAdapter<T> {
    public ListDelegationAdapter() {
        DelegatesManager manager = new DelegatesManager<>();
        // An empty SparseArrayCompat keyed by int, so the manager holds no delegates until some
        // are added.
        manager.delegates = new SparseArrayCompat<>();
        this.delegates = manager;
    }

    @Override // ui.adapter.DelegatingAdapter
    public final int getItemCount() {
        List items = this.items;
        if (items == null) {
            return 0;
        }
        return items.size();
    }
}
