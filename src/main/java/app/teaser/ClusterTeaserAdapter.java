/*
 * Subclass of TeaserClusterAdapter that reports clicks. On each item click, notifyItemClicked
 * passes the teaser, its 1-based position, the inherited position field and selectedCluster to the
 * function given as onTeaserClick.
 */
package app.teaser;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import app.tivi.ui.StringCallback;
import items.ClusterItem;

public final class ClusterTeaserAdapter extends TeaserClusterAdapter {
    public ClusterItem selectedCluster;
    public final Zb.k_2 callback;

    public ClusterTeaserAdapter(StringCallback stringCallback, Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ClusterItem, Kb.F_2> onTeaserClick) {
        super(Lb.x_2.m, stringCallback);
        this.callback = (Zb.k_2) onTeaserClick;
    }

    @Override
    public final void notifyItemClicked(Teaser teaser, int position) {
        // The click index is shifted by one, so the first item reports 1.
        Integer number = position + 1;
        Integer pageNumber = this.position;
        ClusterItem cluster = this.selectedCluster;
        Yb.r_2 function = (Yb.r_2) this.callback;
        function.v(teaser, number, pageNumber, cluster);
    }
}
