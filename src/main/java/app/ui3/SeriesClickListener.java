/*
 * Click handler for a series teaser. When the teaser has a document id, it navigates from the
 * clicked row with a ZalnoZaArgs built from that id and the adapter's mode and title, then reports
 * the click to the adapter's optional tracker.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import app.di.ZalnoZaArgs;

import kotlin.jvm.functions.Function4;

import androidx.navigation.NavController;
import navigation.NavControllerFinder;

public final class SeriesClickListener implements View.OnClickListener {
    public final Teaser teaser;
    public final TeaserAdapter.TeaserHolder holder;
    public final TeaserAdapter owner;
    public final int position;

    public SeriesClickListener(int i, Teaser teaser, TeaserAdapter.TeaserHolder teaserHolder, TeaserAdapter owner) {
        this.teaser = teaser;
        this.holder = teaserHolder;
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Teaser teaser = this.teaser;
        String str = teaser.getDocId();
        // A teaser without a document id does nothing at all, not even tracking;
        // TeaserClickListener, by contrast, tracks regardless.
        if (str != null) {
            View view2 = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            NavController n = NavControllerFinder.find(view2);
            TeaserAdapter owner = this.owner;
            String title = owner.title;
            int mode = owner.mode;
            Intrinsics.checkNotNullParameter(str, "seriesId");
            n.navigate(new ZalnoZaArgs(str, mode, title));
            Function4 tracker = owner.clickListener;
            if (tracker != null) {
                // Positions are reported 1-based: the row at adapter position 0 is reported as 1.
                tracker.invoke(teaser, position + 1, owner.title, owner.mode);
            }
        }
    }
}
