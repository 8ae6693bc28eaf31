/*
 * Handles a tap that opens a teaser together with its image. It navigates to the teaser's id
 * through navigateToContentWithImage and passes an image URL when the teaser has layouts. It then
 * reports the teaser, its position plus one and the ContentSource to the stored action. Apart from
 * the image URL and the navigation call, its steps match TeaserClickListener.
 */
package app.teaser;

import ui.binding.TeaserCardBinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.data.network.Image;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import w3.U_2;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;

import navigation.TeaserNavigationKt;

import ui.util.ImageUtilsKt;

public final class TeaserInfoClickListener implements View.OnClickListener {
    public final TeaserCardBinding binding;
    public final ListEntry teaser;
    public final Zb.k_2 listener;
    public final int position;
    public final ContentSource callback;

    public TeaserInfoClickListener(int position, TeaserCardBinding binding, Yb.q_2 action, ContentSource callback, ListEntry teaser) {
        this.binding = binding;
        this.teaser = teaser;
        this.listener = (Zb.k_2) action;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        TeaserCardBinding binding = this.binding;
        MaterialCardView root = binding.root;
        w3.y_2 navController = U_2.a(root);
        String id = this.teaser.getId();
        Zb.n_2.c(id);
        Image image = this.teaser.getImage();
        ImageLayouts layouts;
        String imageUrl;
        // The assignment inside the condition reads the layouts once. A missing image and missing
        // layouts both give a null URL, and navigation goes ahead either way.
        if (image != null && (layouts = image.getLayouts()) != null) {
            // pickImageUrl receives the same boolean resource that TeaserImageBinder uses to
            // choose between its size chains.
            imageUrl = ImageUtilsKt.pickImageUrl(layouts, binding.root.getContext().getResources().getBoolean(2131034120));
        } else {
            imageUrl = null;
        }
        TeaserNavigationKt.navigateToContentWithImage(navController, id, imageUrl, null, null, 120);
        // As in TeaserClickListener, the reported position is one more than the stored index.
        Integer nextPosition = this.position + 1;
        ((Yb.q_2) this.listener).o(this.teaser, nextPosition, this.callback);
    }
}
