/*
 * Binder run once per holder. It gives the holder's ListLayoutBinding recycler a new
 * ClusterTeaserAdapter built from the captured data source and click listener. It then passes a
 * RecommendationsBinder to holder.r and a DelegateAction to holder.t.
 */
package app.cluster;

import android.util.SparseArray;

import app.teaser.ClusterTeaserAdapter;

import app.tivi.ui.StringCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ListLayoutBinding;

public final class PosterBinder implements Function1 {
    public final StringCallback dataSource;
    public final Zb.k_2 onClick;
    public final SparseArray viewPool;

    public PosterBinder(StringCallback stringCallback, Yb.r_2 clickListener, SparseArray sparseArray) {
        this.dataSource = stringCallback;
        // The Yb.r_2 argument is cast to Zb.k_2 here, so it must also be a Zb.k_2 or the
        // constructor throws ClassCastException.
        this.onClick = (Zb.k_2) clickListener;
        this.viewPool = sparseArray;
    }

    @Override
    public final Object invoke(Object obj) {
        G7.a_2 holder = (G7.a_2) obj;
        // A null holder throws here, before holder.u is cast to ListLayoutBinding. Each call
        // creates a fresh ClusterTeaserAdapter for the recycler.
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ((ListLayoutBinding) holder.u).recycler.setAdapter(new ClusterTeaserAdapter(this.dataSource, (Yb.r_2) this.onClick));
        // The same SparseArray goes to every RecommendationsBinder this PosterBinder creates, so
        // all holders it binds share one array instance.
        holder.r(new RecommendationsBinder(holder, this.viewPool));
        holder.t(new DelegateAction(0, holder));
        return Unit.INSTANCE;
    }
}
