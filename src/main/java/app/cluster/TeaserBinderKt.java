/*
 * Fills a CardItemBinding2 from a Teaser: the title, subtitle and info texts, an icon loaded from
 * a URL picked out of the teaser's image layouts using the showBadge flag, and a channel label
 * that becomes invisible when missing.
 */
package app.cluster;

import androidx.appcompat.widget.AppCompatTextView;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import ui.util.ImageUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardItemBinding2;

public final class TeaserBinderKt {
    public static final void bindTeaserContent(CardItemBinding2 cardItemBinding, Teaser teaser, boolean showBadge) {
        Intrinsics.checkNotNullParameter(cardItemBinding, "<this>");
        Intrinsics.checkNotNullParameter(teaser, "item");
        String label = teaser.getLabel();
        cardItemBinding.textTitle.setText(teaser.getTitle());
        cardItemBinding.textSubTitle.setText(teaser.getSubtitle());
        cardItemBinding.textTime.setText(teaser.getInfo());
        ImageLayouts imageLayouts = teaser.getImage();
        // When the teaser has no ImageLayouts, loadImage is still called, with null, so the icon
        // gets a load call for every teaser.
        ImageUtilsKt.loadImage(imageLayouts != null ? ImageUtilsKt.pickFullImage(imageLayouts, showBadge) : null, cardItemBinding.icon);
        AppCompatTextView appCompatTextView = cardItemBinding.textChannel;
        appCompatTextView.setText(label);
        // A null label sets INVISIBLE (4), not GONE, so the channel view keeps its space. Any
        // other label, an empty one included, sets VISIBLE (0).
        appCompatTextView.setVisibility(label == null ? 4 : 0);
    }
}
