/*
 * RecyclerView adapter that binds each Teaser into a two-panel card. Page index teasers use the
 * right panel: a landscape picture (logo-free image preferred), a banner from the logo, the title
 * as a text fallback, and a gradient background from the blur color; a click opens the brand page.
 * Video teasers use the left panel with a card image, texts and an optional label; a click opens
 * the detail page. Every card then gets a header click listener and animates into the expanded or
 * collapsed constraint layout, depending on the shared expanded flag.
 */
package app.home;

import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.cluster.TeaserClickListener;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardDetailBinding;
import ui.util.ImageUtilsKt;
import ui.util.ViewUtilsKt;

public final class TeaserAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onBindViewHolder, so a change reaches a card the next time that card is bound.
     */
    public boolean expanded;
    public final ProfileTrackingFunction callbacks;
    /**
     * Starts as Kotlin's shared empty list, so getItemCount is 0 until a list is assigned.
     */
    public List<Teaser> teasers;

    public TeaserAdapter(ProfileTrackingFunction callbacks) {
        this.callbacks = callbacks;
        teasers = (List) EmptyList.INSTANCE;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the item id, so ids follow positions and not teaser identity.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.teasers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardDetailBinding binding = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TeaserViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeaserViewHolder holder = (TeaserViewHolder) viewHolder;
        View view = holder.itemView;
        CardDetailBinding cardDetailBinding = holder.binding;
        Teaser item = this.teasers.get(position);
        String target = item.getTarget();
        ImageLayouts image = item.getImage();
        String title = item.getTitle();
        // Page index teaser: only the right panel is shown.
        if (Intrinsics.areEqual(target, "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target")) {
            ViewUtilsKt.setViewHidden(cardDetailBinding.leftPanel, true);
            ViewUtilsKt.show(cardDetailBinding.rightPanel);
            View backgroundView = cardDetailBinding.image2;
            // All four views start hidden (8 is View.GONE) and only the ones with content are set
            // back to 0 (View.VISIBLE), so a recycled card does not keep views from an earlier
            // teaser.
            backgroundView.setVisibility(8);
            AppCompatTextView titleView = cardDetailBinding.label1;
            titleView.setVisibility(8);
            AppCompatImageView bannerView = cardDetailBinding.image4;
            bannerView.setVisibility(8);
            AppCompatImageView pictureView = cardDetailBinding.image3;
            pictureView.setVisibility(8);
            ImageLayouts imageWithoutLogo = item.getImageWithoutLogo();
            String strPickLandscapeImage2 = null;
            String strPickLandscapeImage = imageWithoutLogo != null ? ImageUtilsKt.pickLandscapeImage(imageWithoutLogo, view.getContext().getResources().getBoolean(R.bool.h_is_clinet_large)) : null;
            ImageLayouts logo = item.getLogo();
            String strPickBannerImage = logo != null ? ImageUtilsKt.pickBannerImage(logo) : null;
            // Example: a teaser with a logo-free image and a logo shows the picture and the banner
            // and leaves the title hidden; a teaser with neither shows the regular image if there
            // is one, plus the title.
            if (strPickLandscapeImage != null) {
                ImageUtilsKt.loadImage(strPickLandscapeImage, pictureView);
                pictureView.setVisibility(0);
            } else {
                // Fall back to the regular image and show the title as text.
                if (image != null) {
                    strPickLandscapeImage2 = ImageUtilsKt.pickLandscapeImage(image, view.getContext().getResources().getBoolean(R.bool.h_is_clinet_large));
                }
                if (strPickLandscapeImage2 != null) {
                    ImageUtilsKt.loadImage(strPickLandscapeImage2, pictureView);
                    pictureView.setVisibility(0);
                }
                if (title != null) {
                    titleView.setVisibility(0);
                    titleView.setText(title);
                }
            }
            // With no banner, the title text takes its place; if the fallback above already showed
            // the title, this sets the same text again.
            if (strPickBannerImage != null) {
                ImageUtilsKt.loadImage(strPickBannerImage, bannerView);
                bannerView.setVisibility(0);
            } else if (title != null) {
                titleView.setVisibility(0);
                titleView.setText(title);
            }
            backgroundView.setBackground(ImageUtilsKt.createGradientDrawable(item.getBlurColor()));
            // The background is shown on every bind, whatever images were found.
            backgroundView.setVisibility(0);
            cardDetailBinding.card.setOnClickListener(new TeaserSelectListener(holder, item));
        } else if (Intrinsics.areEqual(item.getTarget(), "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target")) {
            ConstraintLayout constraintLayout = cardDetailBinding.leftPanel;
            AppCompatTextView labelView = cardDetailBinding.label3;
            ViewUtilsKt.show(constraintLayout);
            ViewUtilsKt.setViewHidden(cardDetailBinding.rightPanel, true);
            if (image != null) {
                // The card image is loaded only when the teaser has an image.
                ImageUtilsKt.loadImage(ImageUtilsKt.pickCardImage(image, view.getContext().getResources().getBoolean(R.bool.h_is_clinet_large)), cardDetailBinding.image1);
            }
            cardDetailBinding.label4.setText(item.getSubtitle());
            cardDetailBinding.label5.setText(title);
            cardDetailBinding.label2.setText(item.getInfo());
            String strLabel = item.getLabel();
            // The label is shown when present and hidden otherwise, so a recycled holder does
            // not keep an old label.
            if (strLabel != null) {
                labelView.setVisibility(0);
                labelView.setText(strLabel);
            } else {
                labelView.setVisibility(8);
            }
            // The listener keeps the holder so that, on click, it can reach the card's item view.
            cardDetailBinding.card.setOnClickListener(new TeaserNavigateListener(holder, item));
        }
        // Set for every teaser whatever its target, including targets that match neither branch
        // above.
        cardDetailBinding.header.rootLayout.setOnClickListener(new TeaserClickListener(this, item));
        ConstraintLayout root = cardDetailBinding.rootLayout;
        // Both paths clone the constraint set from a layout resource and start a delayed
        // transition on the root before applying it, so the change animates; the early return
        // keeps the collapsed set from overriding the expanded one.
        if (this.expanded) {
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ConstraintSet set = new ConstraintSet();
            set.clone(root.getContext(), R.layout.card_detail_expanded);
            TransitionManager.beginDelayedTransition(root);
            set.applyTo(root);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ConstraintSet set = new ConstraintSet();
        set.clone(root.getContext(), R.layout.card_detail_collapsed);
        TransitionManager.beginDelayedTransition(root);
        set.applyTo(root);
    }

    /**
     * Keeps the binding so a bind reaches the card views directly; the binding's root becomes the
     * item view.
     */
    public final class TeaserViewHolder extends RecyclerView.ViewHolder {
        public final CardDetailBinding binding;

        public TeaserViewHolder(CardDetailBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
