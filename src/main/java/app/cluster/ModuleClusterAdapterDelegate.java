/*
 * Prepares a cluster row's view holder: invoke delegates to setUp, which gives the holder's
 * recycler its own TeaserClusterAdapter and hands the holder two actions. The coordinator, click
 * handler and SparseArray of scroll states are captured once, so every holder set up by one
 * instance shares them.
 */
package app.cluster;

import ui.binding.ListLayoutBinding;

import G7.AdapterDelegateViewBindingViewHolder;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.db.DownloadAction;
import app.teaser.TeaserClusterAdapter;
import app.tivi.ui.StringCallback;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleClusterAdapterDelegate implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final StringCallback $coordinator;
    public final HomeFragment.TeaserTrackingClickHandler $homeListener;
    public final SparseArray $scrollStates;

    public ModuleClusterAdapterDelegate(StringCallback stringCallback, HomeFragment.TeaserTrackingClickHandler teaserTrackingClickHandler, SparseArray sparseArray) {
        this.$coordinator = stringCallback;
        this.$homeListener = teaserTrackingClickHandler;
        this.$scrollStates = sparseArray;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder viewHolder) {
        setUp(viewHolder);
        return Unit.INSTANCE;
    }

    // Gives the holder's recycler an empty teaser adapter and registers its bind and cleanup callbacks.
    public final void setUp(AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        RecyclerView recyclerView = ((ListLayoutBinding) adapterDelegateViewBinding.binding).recycler;
        // The adapter starts with EmptyList, and the click handler is assigned as a field before
        // the adapter is attached to the recycler.
        TeaserClusterAdapter adapter = new TeaserClusterAdapter(EmptyList.INSTANCE, this.$coordinator);
        adapter.clickListener = this.$homeListener;
        recyclerView.setAdapter(adapter);
        // DownloadAction receives the holder, selector 1 and the shared scroll-state array.
        adapterDelegateViewBinding.r(new DownloadAction(adapterDelegateViewBinding, 1, this.$scrollStates));
        // DelegateAction with selector 0 clears the recycler's scroll listeners when it runs.
        adapterDelegateViewBinding.t(new DelegateAction(0, adapterDelegateViewBinding));
    }
}
