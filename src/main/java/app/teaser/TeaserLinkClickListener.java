/*
 * On click, passes the teaser's href to the adapter's imageLoader callback. Then, if onTeaserClick
 * is set, it reports the teaser with its one-based position (0 becomes 1), the adapter's
 * pageNumber and its moduleCluster. The clicked view is not used.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.jvm.functions.Function4;

public final class TeaserLinkClickListener implements View.OnClickListener {
    public final TeaserAdapter holder;
    public final int position;
    public final Teaser teaser;

    public TeaserLinkClickListener(TeaserAdapter teaserAdapter, Teaser teaser, int position) {
        this.holder = teaserAdapter;
        this.teaser = teaser;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.imageLoader.accept(this.teaser.getHref());
        Function4 onTeaserClick = this.holder.onTeaserClick;
        if (onTeaserClick != null) {
            Teaser clicked = this.teaser;
            onTeaserClick.invoke(clicked, Integer.valueOf(this.position + 1), Integer.valueOf(this.holder.pageNumber), this.holder.moduleCluster);
        }
    }
}
