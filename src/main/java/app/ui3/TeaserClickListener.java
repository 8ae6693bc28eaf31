/*
 * Click handler for a content teaser. It navigates from the clicked row to the detail screen for
 * the teaser's document, passing a full-size image picked from the teaser's images when it has
 * any, and always reports the click to the adapter's optional tracker.
 */
package app.ui3;

import app.navigation.NavigationKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import kotlin.jvm.functions.Function4;

import ui.util.ImageUtilsKt;

import androidx.navigation.NavController;
import navigation.NavControllerFinder;

public final class TeaserClickListener implements View.OnClickListener {
    public final Teaser teaser;
    public final TeaserAdapter owner;
    public final int position;
    public final TeaserAdapter.TeaserHolder holder;

    public TeaserClickListener(int i, Teaser teaser, TeaserAdapter.TeaserHolder teaserHolder, TeaserAdapter owner) {
        this.teaser = teaser;
        this.owner = owner;
        this.position = i;
        this.holder = teaserHolder;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.holder.itemView;
        Teaser teaser = this.teaser;
        String docId = teaser.getDocId();
        TeaserAdapter owner = this.owner;
        if (docId != null) {
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            NavController n = NavControllerFinder.find(view2);
            String docId2 = teaser.getDocId();
            ImageLayouts image = teaser.getImage();
            // The image choice depends on a boolean resource read through the view's context; a
            // teaser without images passes null instead.
            NavigationKt.navigateToDetail(n, docId2, image != null ? ImageUtilsKt.pickFullImage(image, view2.getContext().getResources().getBoolean(2131034120)) : null, owner.title, owner.mode);
        }
        Function4 tracker = owner.clickListener;
        if (tracker != null) {
            // Runs even when the teaser had no document id and no navigation happened; position 2
            // is reported as 3.
            tracker.invoke(teaser, this.position + 1, owner.title, owner.mode);
        }
    }
}
