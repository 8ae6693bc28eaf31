/*
 * Restores a horizontal list's scroll position from a per-position cache and keeps that cache
 * updated as the user scrolls. restoreScrollPosition first scrolls to the saved item and offset,
 * then attaches a listener that writes the first visible item and its offset back into the same
 * SparseArray each time scrolling stops. A weak map keeps at most one such listener per
 * RecyclerView.
 */
package ui.util;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerPositionKt {
    /**
     * The WeakHashMap drops an entry once its RecyclerView is garbage collected; the listener
     * itself stays reachable through the RecyclerView's own listener list while attached.
     */
    private static final Map<RecyclerView, WeakReference<RecyclerView.OnScrollListener>> scrollListeners = new WeakHashMap<>();

    public static final void restoreScrollPosition(RecyclerView recyclerView, int position, SparseArray<Pair<Integer, Integer>> teaserPositions) {
        Intrinsics.checkNotNullParameter(teaserPositions, "teaserPositions");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager type leaves the list untouched and attaches no listener.
        LinearLayoutManager lm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (lm == null) {
            return;
        }
        // A saved pair holds the adapter position of the first visible item and its pixel offset;
        // without one the list starts at the first item.
        if (teaserPositions.get(position) != null) {
            Pair<Integer, Integer> pair = teaserPositions.get(position);
            lm.scrollToPositionWithOffset(pair.getFirst().intValue(), pair.getSecond().intValue());
        } else {
            recyclerView.scrollToPosition(0);
        }
        // Remembers the first visible item and its offset whenever scrolling comes to rest
        WeakReference<RecyclerView.OnScrollListener> previousRef = scrollListeners.get(recyclerView);
        RecyclerView.OnScrollListener previous = previousRef != null ? previousRef.get() : null;
        // Removing the earlier listener stops repeated calls from stacking several listeners on
        // the same list.
        if (previous != null) {
            recyclerView.removeOnScrollListener(previous);
        }
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            public final Rect bounds = new Rect();

            @Override
            public final void onScrollStateChanged(RecyclerView view, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so saving happens only once scrolling
                // has come to rest.
                if (newState == 0) {
                    int firstPosition = lm.findFirstVisibleItemPosition();
                    RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(firstPosition);
                    int offset;
                    if (holder != null) {
                        View itemView = holder.itemView;
                        Rect itemBounds = bounds;
                        lm.getDecoratedBoundsWithMargins(itemView, itemBounds);
                        // The offset is the item's decorated left edge measured from the padded
                        // start. For example, a left edge at -120 with padding 16 gives -136,
                        // which scrollToPositionWithOffset takes back on restore.
                        offset = itemBounds.left - view.getPaddingLeft();
                    } else {
                        offset = 0;
                    }
                    Pair<Integer, Integer> savedPosition = new Pair<>(firstPosition, offset);
                    // The entry is keyed by the position passed to restoreScrollPosition, not by
                    // the item position found here.
                    teaserPositions.put(position, savedPosition);
                }
            }
        };
        recyclerView.addOnScrollListener(listener);
        scrollListeners.put(recyclerView, new WeakReference<>(listener));
    }
}
