/*
 * Click handler for a ListEntry card. It acts only when the entry has both an href and an external
 * id: it navigates to the link with the doc id and external id, then passes the entry, its 1-based
 * position and the content source to the stored function. An entry missing either value ignores
 * the click entirely.
 */
package app.teaser;

import binding.ListEntryBinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;
import navigation.TeaserNavigation;
import urls.UrlUtils;
import w3.U_2;

public final class ItemClickListener2 implements View.OnClickListener {

    public final ListEntry item;
    public final ListEntryBinding binding;
    public final Zb.k_2 callback;
    public final int position;
    public final ContentSource source;

    public ItemClickListener2(int i, ListEntryBinding listEntryBinding, Yb.q_2 function3, ContentSource contentSource, ListEntry listEntry) {
        this.item = listEntry;
        this.binding = listEntryBinding;
        this.callback = (Zb.k_2) function3;
        this.position = i;
        this.source = contentSource;
    }

    @Override
    public final void onClick(View view) {
        ListEntry item = this.item;
        if (item.getHref() != null && item.getExternalId() != null) {
            ListEntryBinding binding = this.binding;
            MaterialCardView cardView = binding.rootView;
            
            // The navigation object is taken from the card's root view held in the binding, not
            // from the view argument of onClick.
            w3.y_2 navController = U_2.a(cardView);
            TeaserNavigation.navigateToLink(navController, UrlUtils.absoluteUrl("https://ralvarex.de/", item.getHref()), item.getDocId(), item.getExternalId());

            // The stored index starts at zero, so the first entry reports 1.
            Integer number = position + 1;
            ((Yb.q_2) this.callback).o(item, number, this.source);
        }
    }
}
