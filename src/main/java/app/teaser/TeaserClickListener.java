/*
 * Handles a tap on a teaser card. It takes the object U_2.a returns for the card root, navigates
 * with it to the teaser's id, then reports the teaser, its position plus one and the ContentSource
 * to the stored action.
 */
package app.teaser;

import ui.binding.TeaserCardBinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import w3.U_2;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;

import navigation.TeaserNavigationKt;

public final class TeaserClickListener implements View.OnClickListener {
    public final TeaserCardBinding binding;
    public final ListEntry teaser;
    public final Zb.k_2 listener;
    public final int position;
    public final ContentSource callback;

    public TeaserClickListener(int position, TeaserCardBinding binding, Yb.q_2 action, ContentSource callback, ListEntry teaser) {
        this.binding = binding;
        this.teaser = teaser;
        this.listener = (Zb.k_2) action;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        MaterialCardView root = this.binding.root;
        w3.y_2 navController = U_2.a(root);
        String id = this.teaser.getId();
        // The id goes to Zb.n_2.c before it is used for navigation.
        Zb.n_2.c(id);
        TeaserNavigationKt.navigateToContent(navController, id);
        // The index is shifted by one, so the card at index 0 is reported as 1; the report happens
        // after navigation has been started.
        Integer nextPosition = (this.position + 1);
        ((Yb.q_2) this.listener).o(this.teaser, nextPosition, this.callback);
    }
}
