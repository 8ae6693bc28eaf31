/*
 * Handles clicks on compact teasers whose target is an index page. It passes the teaser's doc id
 * to PlayerSlot.navigateToPage. It then reports the teaser, its 1-based position, the adapter's
 * page number and module cluster to onTeaserClick when that is set.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;

import app.navigation.PlayerSlot;
import w3.U_2;

public final class PageClickListener implements View.OnClickListener {

    public final CompactTeaserAdapter.ViewHolder holder;
    public final Teaser teaser;
    public final int position;
    public final CompactTeaserAdapter adapter;

    public PageClickListener(int i, CompactTeaserAdapter.ViewHolder viewHolder, CompactTeaserAdapter compactTeaserAdapter, Teaser teaser) {
        this.holder = viewHolder;
        this.teaser = teaser;
        this.adapter = compactTeaserAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        w3.y_2 navController = U_2.a(itemView);
        String docId = this.teaser.getDocId();
        Zb.n_2.c(docId);
        PlayerSlot.navigateToPage(navController.controller, docId);

        Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick = this.adapter.onTeaserClick;
        if (onTeaserClick != null) {
            // Adding one makes the position 1-based, so the first card reports 1.
            onTeaserClick.v(this.teaser, this.position + 1, this.adapter.pageNumber, this.adapter.moduleCluster);
        }
    }
}
