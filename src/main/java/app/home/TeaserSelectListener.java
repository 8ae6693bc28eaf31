/*
 * Click listener for page index teaser cards that opens the brand page for the teaser's document
 * id, using the controller obtained through U_2.a from the holder's item view.
 */
package app.home;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationKt;

import w3.U_2;
import w3.y_2;

/**
 * Opens the series (brand) page for a page index teaser, as the other adapters do for that target.
 */
public final class TeaserSelectListener implements View.OnClickListener {

    public final TeaserAdapter.TeaserViewHolder holder;
    public final Teaser teaser;

    public TeaserSelectListener(TeaserAdapter.TeaserViewHolder holder, Teaser teaser) {
        this.holder = holder;
        this.teaser = teaser;
    }

    @Override
    public final void onClick(View v) {
        View view = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        y_2 findNavController = U_2.a(view);
        String str = this.teaser.getDocId();
        // A null doc id fails this check before navigateToBrand is called.
        Intrinsics.checkNotNull(str);
        NavigationKt.navigateToBrand(findNavController.controller, str);
    }
}
