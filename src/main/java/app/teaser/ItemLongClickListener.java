/*
 * Click listener that forwards to TeaserAdapter.onVideoClicked with the view holder, teaser and
 * position captured at construction. It implements View.OnClickListener, so it reacts to ordinary
 * clicks and ignores the clicked view.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

public final class ItemLongClickListener implements View.OnClickListener {
    public final TeaserAdapter.ViewHolder card;
    public final TeaserAdapter holder;
    public final Teaser item;
    public final int position;

    public ItemLongClickListener(TeaserAdapter teaserAdapter, TeaserAdapter.ViewHolder viewHolder, Teaser teaser, int position) {
        this.holder = teaserAdapter;
        this.card = viewHolder;
        this.item = teaser;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onVideoClicked(this.card, this.item, this.position);
    }
}
