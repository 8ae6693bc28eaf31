/*
 * Handles clicks on compact teasers that are external links. If the teaser has both an external id
 * and an href, it navigates with GoToWebArgs built from the absolute URL, the doc id and the
 * external id. It then reports the click through the adapter's onTeaserClick. A teaser missing
 * either value does nothing.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;

import app.di.GoToWebArgs;
import util.UrlUtils;
import w3.U_2;

public final class LinkClickListener implements View.OnClickListener {

    public final Teaser teaser;
    public final CompactTeaserAdapter.ViewHolder holder;
    public final CompactTeaserAdapter adapter;
    public final int position;

    public LinkClickListener(int i, CompactTeaserAdapter.ViewHolder viewHolder, CompactTeaserAdapter compactTeaserAdapter, Teaser teaser) {
        this.teaser = teaser;
        this.holder = viewHolder;
        this.adapter = compactTeaserAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Teaser teaser = this.teaser;
        String originId = teaser.getExternalId();
        String href = teaser.getHref();
        if (originId != null && href != null) {
            View itemView = this.holder.itemView;
            w3.y_2 navController = U_2.a(itemView);
            // The href goes through UrlUtils.absoluteUrl with the site base before it is placed in
            // GoToWebArgs.
            navController.e(new GoToWebArgs(UrlUtils.absoluteUrl("https://ralvarex.de/", href), teaser.getDocId(), originId));

            // Read from the adapter at click time rather than at bind time, so a function, page
            // number or cluster set after binding is still used.
            Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick = adapter.onTeaserClick;
            if (onTeaserClick != null) {
                onTeaserClick.v(teaser, position + 1, adapter.pageNumber, adapter.moduleCluster);
            }
        }
    }
}
