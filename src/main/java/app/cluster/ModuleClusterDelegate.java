/*
 * Sets up the cluster holder passed as its argument: it builds a DownloadAdapter for the holder's
 * RecyclerView, wires its click reference and single delegate, installs the adapter, then
 * registers a ClusterBinderDispatcher and a ClusterHolderAction on the holder. The item click
 * callback, tracking handler and listStates given to the constructor are reused on every
 * invocation, so every holder set up by one instance shares the same SparseArray.
 */
package app.cluster;

import ui.binding.ListLayoutBinding;
import app.home.compose.SheetCloseAction;
import storage.ClusterHolderAction;
import app.teaser.ClusterBindingInflater;
import app.teaser.ClusterTeaserClickRef;
import app.teaser.DownloadAdapter;
import app.teaser.IsTeaserPredicate;
import app.teaser.LayoutInflaterProvider;
import app.tivi.ui.StringCallback;

import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseArray;

import de.ralvarex.mediathek.tivi.presentation.home.TeaserClickTrackingHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ModuleClusterDelegate implements Function1 {
    public final StringCallback $itemClick;
    public final TeaserClickTrackingHandler fragmentClickTrackingHandler;
    public final SparseArray listStates;

    public ModuleClusterDelegate(StringCallback callback, TeaserClickTrackingHandler teaserclicktrackinghandler, SparseArray sparsearray) {
        this.$itemClick = callback;
        this.fragmentClickTrackingHandler = teaserclicktrackinghandler;
        this.listStates = sparsearray;
    }

    @Override
    public final Object invoke(Object o) {
        G7.a_2 holder = (G7.a_2) o;
        // holder.u must be a ListLayoutBinding; its recycler is the one that receives the adapter.
        RecyclerView recyclerView = ((ListLayoutBinding) holder.u).recycler;
        Lb.x_2 emptyList = Lb.x_2.m;
        int capacity = Lb.p_2.S(emptyList, 10);
        ArrayList list = new ArrayList<>(capacity);
        StringCallback itemClick = this.$itemClick;
        DownloadAdapter downloadteaseradapter = new DownloadAdapter(list, itemClick);
        // downloads is assigned after construction and before the adapter is attached to the
        // RecyclerView.
        downloadteaseradapter.downloads = emptyList;
        Object ignored = F7.d_2.b;
        // Bound reference to the adapter's onNormalClick, which per its descriptor takes a Teaser,
        // a View and an int and returns void.
        ClusterTeaserClickRef clusterTeaserClickRef = new ClusterTeaserClickRef(3, downloadteaseradapter, DownloadAdapter.class, "onNormalClick",
                "onNormalClick(Lde/ralvarex/mediathek/tivi/data/content/Teaser;Landroid/view/View;I)V", 0);
        ClusterBindingInflater clusterBindingInflater = new ClusterBindingInflater();
        SheetCloseAction sheetCloseAction = new SheetCloseAction(clusterTeaserClickRef, downloadteaseradapter, 1);
        IsTeaserPredicate isTeaserPredicate = new IsTeaserPredicate(3);
        LayoutInflaterProvider inflaterProvider = LayoutInflaterProvider.INSTANCE;
        F7.c_2[] delegates = {new G7.b_2<>(clusterBindingInflater, isTeaserPredicate, sheetCloseAction, inflaterProvider)};
        F7.d_2 delegateManager = new F7.d_2<>();
        // Field a gets a fresh SparseArrayCompat before a(...) is called with the only delegate.
        delegateManager.a = new androidx.collection.SparseArrayCompat<>();
        delegateManager.a(delegates[0]);
        // The delegate manager and tracking handler are both assigned before setAdapter, so both
        // are in place when the RecyclerView first uses the adapter.
        downloadteaseradapter.delegatesManager = delegateManager;
        downloadteaseradapter.fragmentClickTrackingHandler = this.fragmentClickTrackingHandler;
        recyclerView.setAdapter(downloadteaseradapter);
        SparseArray listStates = this.listStates;
        holder.r(new ClusterBinderDispatcher(holder, 0, listStates));
        holder.t(new ClusterHolderAction(3, holder));
        return Unit.INSTANCE;
    }
}
