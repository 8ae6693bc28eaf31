/*
 * Rebinds a cluster row each time it runs: invoke forwards the payload list to bind, which checks
 * it for null but otherwise ignores it. bind then hands the holder, its current item, its
 * ListLayoutBinding and the shared scroll-state array to ClusterBindings.bind.
 */
package app.cluster;

import ui.binding.ListLayoutBinding;

import G7.AdapterDelegateViewBindingViewHolder;

import android.util.SparseArray;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleClusterBinder implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder $this_addListAdapterDelegateViewBinding;
    public final SparseArray $scrollStates;

    public ModuleClusterBinder(AdapterDelegateViewBindingViewHolder viewHolder, SparseArray sparseArray) {
        this.$this_addListAdapterDelegateViewBinding = viewHolder;
        this.$scrollStates = sparseArray;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        bind(list);
        return Unit.INSTANCE;
    }

    public final void bind(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder viewHolder = this.$this_addListAdapterDelegateViewBinding;
        // Throws ClassCastException if the holder's item is not a ModuleCluster or its binding is
        // not a ListLayoutBinding.
        ClusterBindings.bind(viewHolder, (ModuleCluster) viewHolder.getItem(), (ListLayoutBinding) viewHolder.binding, this.$scrollStates);
    }
}
