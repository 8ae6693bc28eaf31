package app.cluster;

import androidx.appcompat.widget.AppCompatTextView;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import ui.util.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardItemBinding;

/**
 * Fills a card with teaser text and image.
 */
public final class TeaserBinderKt {
    public static final void bindTeaserContent(CardItemBinding cardItemBinding, Teaser teaser, boolean showBadge) {
        Intrinsics.checkNotNullParameter(cardItemBinding, "<this>");
        Intrinsics.checkNotNullParameter(teaser, "item");
        String label = teaser.label;
        cardItemBinding.label4.setText(teaser.title);
        cardItemBinding.label3.setText(teaser.subtitle);
        cardItemBinding.label1.setText(teaser.info);
        ImageLayouts imageLayouts = teaser.image;
        // With no image layouts, null is passed, leaving the handling of the icon to loadImage.
        ImageUtils.loadImage(imageLayouts != null ? ImageUtils.pickFullImage(imageLayouts, showBadge) : null, cardItemBinding.icon);
        AppCompatTextView appCompatTextView = cardItemBinding.label2;
        appCompatTextView.setText(label);
        // When there is no label, the view becomes INVISIBLE (4), not GONE, so the card layout
        // keeps its space.
        appCompatTextView.setVisibility(label == null ? 4 : 0);
    }
}
