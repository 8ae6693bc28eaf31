/*
 * A delegation adapter for one cluster of teasers. It keeps only teasers with either of two target
 * values and registers two view-binding delegates that share the card item binding: one filtered
 * by VideoTeaserFilter and routed to onNormalClick, and one filtered by PageIndexTeaserFilter and
 * routed through BrandClickRef. A click either hands an external link to the optional tracker or
 * navigates with the clicked view's NavController. It then reports to clickListener with a
 * one-based index, the adapter's position and its cluster. setDataset filters a new list again and
 * redraws every row.
 */
package app.teaser;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.cluster.ChildInflaterFactory;
import app.cluster.PageIndexTeaserFilter;
import app.cluster.ParentInflaterFactory;
import app.cluster.VideoTeaserFilter;
import app.delegate.BrandDelegateInitializer;
import app.delegate.TeaserDelegateInitializer;
import app.link.TeaserLinksKt;
import app.navigation.NavigationKt;
import app.tivi.ui.StringCallback;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import ui.util.ImageUtilsKt;

public class TeaserClusterAdapter extends ListDelegationAdapter<List<? extends Teaser>> {
    /**
     * Passed unchanged as the fourth argument of each click report, and may be null.
     */
    public ModuleCluster cluster;
    public Function4<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Unit> clickListener;
    /**
     * Passed as the third argument of each click report; it is 0 until the owner assigns it.
     */
    public int position;
    /**
     * Optional receiver for external links; when null, such links are not forwarded.
     */
    public final StringCallback tracker;

    public TeaserClusterAdapter(List<Teaser> list, StringCallback stringCallback) {
        Intrinsics.checkNotNullParameter(list, "dataset");
        this.tracker = stringCallback;
        ArrayList<Teaser> filtered = filterTeasers(list);
        // The delegates manager picks the first registered delegate whose filter accepts an item,
        // so this delegate wins when both filters match.
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(new ClusterBindingInflater(), new VideoTeaserFilter(), new TeaserDelegateInitializer(1, new NormalClickRef(3, this, TeaserClusterAdapter.class, "onNormalClick", "onNormalClick(Lde/ralvarex/mediathek/tivi/data/content/Teaser;Landroid/view/View;I)V", 0)), ChildInflaterFactory.INSTANCE));
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(new ClusterBindingInflater(), new PageIndexTeaserFilter(), new BrandDelegateInitializer(1, new BrandClickRef(3, this, TeaserClusterAdapter.class, "onBrandClick", "onBrandClick(Lde/ralvarex/mediathek/tivi/data/content/Teaser;Landroid/view/View;I)V", 0)), ParentInflaterFactory.INSTANCE));
        this.items = filtered;
    }

    /** Keeps only teasers that target a page index or a video page. */
    public static ArrayList filterTeasers(List list) {
        // Order and duplicates are kept, and any other or null target is dropped; for example,
        // [video, null target, index] becomes [video, index].
        Iterable<Teaser> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Teaser teaser : iterable) {
            if (Intrinsics.areEqual((Object) teaser.getTarget(), (Object) "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target") || Intrinsics.areEqual((Object) teaser.getTarget(), (Object) "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target")) {
                arrayList.add(teaser);
            }
        }
        return arrayList;
    }

    /**
     * Listeners get one-based positions, so adapter index 0 is reported as 1. Nothing happens
     * while clickListener is null.
     */
    public void notifyItemClicked(Teaser teaser, int index) {
        Intrinsics.checkNotNullParameter(teaser, "teaser");
        Function4<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Unit> function4 = this.clickListener;
        if (function4 != null) {
            function4.invoke(teaser, Integer.valueOf(index + 1), Integer.valueOf(this.position), this.cluster);
        }
    }

    public final void onNormalClick(Teaser teaser, View root, int index) {
        Intrinsics.checkNotNullParameter(teaser, "teaser");
        Intrinsics.checkNotNullParameter(root, "root");
        // Teasers without a docId are ignored entirely and are not even reported.
        if (teaser.getDocId() != null) {
            if (TeaserLinksKt.isExternalLink(teaser)) {
                StringCallback stringCallback = this.tracker;
                if (stringCallback != null) {
                    stringCallback.accept(TeaserLinksKt.externalLink(teaser));
                }
                notifyItemClicked(teaser, index);
                // Returning here keeps an external link from also navigating to the detail screen.
                return;
            }
            NavController navController = Navigation.findNavController(root);
            String docId = teaser.getDocId();
            // The image is optional. The full image, picked according to the is_mobile resource,
            // is passed only when one is present.
            ImageLayouts image = teaser.getImage();
            // A teaser click carries no search parameters and no result count.
            NavigationKt.navigateToDetail(navController, docId, image != null ? ImageUtilsKt.pickFullImage(image, root.getContext().getResources().getBoolean(R.bool.is_mobile)) : null, null, 0);
            notifyItemClicked(teaser, index);
        }
    }

    /**
     * Replaces the items with a filtered copy of newDataset and redraws all rows, not just the
     * changed ones.
     */
    public final void setDataset(List<Teaser> newDataset) {
        Intrinsics.checkNotNullParameter(newDataset, "newDataset");
        this.items = filterTeasers(newDataset);
        notifyDataSetChanged();
    }
}
