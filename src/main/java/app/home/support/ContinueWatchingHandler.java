/*
 * One function object with two behaviours, picked by the constructor used. Variant 0 takes an
 * array of continue watching data, stores it on a continue watching item and refreshes that item's
 * row in the home fragment's cluster adapter. Variant 1 binds a list row holder: it gives the
 * row's recycler view a new teaser cluster adapter with the callback and click handler, then
 * registers bind and recycle callbacks, the bind one sharing the scroll state array.
 */
package app.home.support;

import Yb.r_2;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.cluster.ClusterBindCallback;
import app.home.ui.ContinueWatchingData;
import app.teaser.TeaserClusterAdapter;
import app.tivi.ui.StringCallback;

import callbacks.HolderCallback;

import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import delegates.BindingViewHolder;

import items.ContinueWatchingItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import ui.binding.ListLayoutBinding;

/**
 * Shared function body: variant 0 fills the continue watching cluster,
 * variant 1 binds a teaser cluster row.
 */
public final class ContinueWatchingHandler implements Function1 {
    /**
     * Only 0 and 1 are ever set. The three object fields are cast to different types for each
     * variant, so an argument of the wrong type for the variant makes the casts throw
     * ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Cloneable third;

    public ContinueWatchingHandler(StringCallback callback, r_2 onTeaserClick, SparseArray scrollStates) {
        this.variant = 1;
        this.first = callback;
        this.second = onTeaserClick;
        this.third = scrollStates;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    final ContinueWatchingItem item = (ContinueWatchingItem) this.first;
                    final HomeFragment fragment = (HomeFragment) this.second;
                    final ArrayList items = (ArrayList) this.third;
                    ContinueWatchingData[] data = (ContinueWatchingData[]) obj;
                    Timber.Forest.a("Showing continue watching cluster with %d items",
                            data != null ? Integer.valueOf(data.length) : null);
                    // A null or empty array skips the update and keeps the item's previous items.
                    // The log line above still records the count, or null for a null array.
                    if (data != null && data.length != 0) {
                        item.items = Lb.o_2.V(data);
                        // The position comes from the shared items list when the data arrives, not
                        // from when the handler was built.
                        fragment.getClusterAdapter().g(items.indexOf(item));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    StringCallback callback = (StringCallback) this.first;
                    r_2 onTeaserClick = (r_2) this.second;
                    SparseArray scrollStates = (SparseArray) this.third;
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    RecyclerView recyclerView = ((ListLayoutBinding) holder.binding).recyclerView;
                    // Each call builds a fresh adapter that starts from an empty list, and sets
                    // the click handler before attaching it to the row.
                    TeaserClusterAdapter adapter = new TeaserClusterAdapter(EmptyList.INSTANCE, callback);
                    adapter.onTeaserClick = onTeaserClick;
                    recyclerView.setAdapter(adapter);
                    holder.bind(new ClusterBindCallback(holder, scrollStates));
                    holder.onViewRecycled(new HolderCallback(2, holder));
                    return Unit.INSTANCE;
                }
        }
    }

    public ContinueWatchingHandler(ContinueWatchingItem clusterItem, HomeFragment homeFragment, ArrayList arrayList) {
        this.variant = 0;
        this.first = clusterItem;
        this.second = homeFragment;
        this.third = arrayList;
    }
}
