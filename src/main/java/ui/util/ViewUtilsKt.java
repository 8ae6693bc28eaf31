package ui.util;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style extension helpers for views and adapters.
 */
public final class ViewUtilsKt {

    /**
     * Hides the view, either as GONE or as INVISIBLE.
     * @param hidden True to set the view GONE, false to set it INVISIBLE
     */
    public static final void setViewHidden(final View view, final boolean hidden) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (hidden) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the item at the specified index in the adapter's list with the items from [newItems] and
     * refreshes the adapter. If the index is out of range, an error is logged instead.
     * @param index The index of the item to replace in the adapter's list.
     * @param newItems The new items to insert into the adapter's list at [index].
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public static final void replaceAdapterItem(final com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter adapter, final int index, final ArrayList<?> newItems) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        List items = (List) adapter.getItems();
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        if (index < 0 || index >= items.size()) {
            Ne.a_2.a.b("Cannot replace item at index '" + index + "', as the adapter only contains '" + items.size() + "' items!");
        } else {
            // Works on a copy and swaps the whole list in, then calls a full refresh. Example:
            // [a,b,c], index 1, [x,y] gives [a,x,y,c].
            final ArrayList itemsCopy = Lb.v_2.Q0(items);
            itemsCopy.remove(index);
            itemsCopy.addAll(index, newItems);
            adapter.setItems(itemsCopy);
            adapter.notifyDataSetChanged();
        }
    }

    public static final void show(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }
}
