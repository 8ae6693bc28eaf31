/*
 * Handles clicks on compact teasers whose target is a video. It picks a full image from the
 * teaser's image using the phone_landscape flag and passes it with the doc id to
 * NavigationKt.navigateToDetail. It then reports the teaser, its 1-based position, the adapter's
 * page number and module cluster to onTeaserClick when that is set. The steps match
 * TeaserAdapter.onVideoClicked, but here they run for the compact adapter.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import app.navigation.NavigationKt;
import ui.util.ImageUtilsKt;
import w3.U_2;

public final class VideoClickListener implements View.OnClickListener {

    public final CompactTeaserAdapter.ViewHolder holder;
    public final Teaser teaser;
    public final CompactTeaserAdapter adapter;
    public final int position;

    public VideoClickListener(int i, CompactTeaserAdapter.ViewHolder viewHolder, CompactTeaserAdapter compactTeaserAdapter, Teaser teaser) {
        this.holder = viewHolder;
        this.teaser = teaser;
        this.adapter = compactTeaserAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        w3.y_2 navController = U_2.a(itemView);
        Teaser teaser = this.teaser;
        String docId = teaser.getDocId();
        Zb.n_2.c(docId);

        // Stays null when the teaser has no image, and is passed to navigateToDetail as null.
        String squareImage = null;
        ImageLayouts teaserImage = teaser.getImage();
        if (teaserImage != null) {
            boolean contains = itemView.getContext().getResources().getBoolean(R.bool.phone_landscape);
            squareImage = ImageUtilsKt.pickFullImage(teaserImage, contains);
        }

        // The last two arguments are always null and 0 here, as in TeaserAdapter.onVideoClicked.
        NavigationKt.navigateToDetail(navController.controller, docId, squareImage, null, 0);

        // Read from the adapter at click time, so a function, page number or cluster set after
        // binding is still used.
        Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick = this.adapter.onTeaserClick;
        if (onTeaserClick != null) {
            onTeaserClick.v(teaser, this.position + 1, this.adapter.pageNumber, this.adapter.moduleCluster);
        }
    }
}
