/*
 * Click listener that forwards to TeaserAdapter.onPageClicked with the view holder, teaser and
 * position captured at construction. The clicked view is ignored, and the captured position does
 * not follow later moves of the item.
 */
package app.teaser;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

public final class ItemClickListener implements View.OnClickListener {
    public final TeaserAdapter.ViewHolder card;
    public final TeaserAdapter holder;
    public final Teaser item;
    public final int position;

    public ItemClickListener(TeaserAdapter teaserAdapter, TeaserAdapter.ViewHolder viewHolder, Teaser teaser, int position) {
        this.holder = teaserAdapter;
        this.card = viewHolder;
        this.item = teaser;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onPageClicked(this.card, this.item, this.position);
    }
}
