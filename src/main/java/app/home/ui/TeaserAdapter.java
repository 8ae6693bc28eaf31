/*
 * Binds continue-watching rows into cards for a RecyclerView. Each row's teaser target picks one
 * of two layouts: an index card built from landscape, banner and title, or a video card with an
 * image, texts and a progress bar taken from the stored position. After either, every card gets a
 * header click listener and a constraint set chosen by compactLayout, applied with an animated
 * transition.
 */
package app.home.ui;

import app.settings.callbacks.InputClickListener;
import app.settings.callbacks.TeaserClickListener;
import app.settings.callbacks.TeaserImageClickListener;

import ui.binding.CardDetailBinding;

import ui.util.ImageUtilsKt;
import ui.util.ViewUtilsKt;

import app.seamless2.SeamlessPosition;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import kotlin.jvm.internal.Intrinsics;

public final class TeaserAdapter extends RecyclerView.Adapter {

    public final Function1 imageLoader;
    /**
     * Replaced as a whole from outside; it starts empty, so getItemCount is 0 until rows arrive.
     */
    public ContinueWatchingData[] teasers;
    /**
     * Read on every bind, so a change affects only cards bound afterwards.
     */
    public boolean compactLayout;

    public TeaserAdapter(final Function1 imageLoader) {
        this.imageLoader = imageLoader;
        this.teasers = new ContinueWatchingData[0];
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type n is ignored; every row uses the same card binding.
        final Context context = viewGroup.getContext();
        return new TeaserViewHolder(CardDetailBinding.inflate(LayoutInflater.from(context), viewGroup));
    }

    @Override
    public final int getItemCount() {
        return this.teasers.length;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final TeaserViewHolder teaserViewHolder = (TeaserViewHolder)viewHolder;
        final View itemView = teaserViewHolder.itemView;
        final CardDetailBinding binding = teaserViewHolder.binding;
        final ContinueWatchingData continueWatchingData = this.teasers[n];
        final Teaser teaser = continueWatchingData.teaser;
        final ImageLayouts image = teaser.getImage();
        final String title = teaser.getTitle();
        final String target = teaser.getTarget();
        // Exact string match on the target; a teaser whose target matches neither constant fills
        // no panel but still gets the header listener and the layout below.
        if (Intrinsics.areEqual(target, "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target")) {
            ViewUtilsKt.setViewHidden(binding.leftPanel, true);
            ViewUtilsKt.show(binding.rightPanel);

            // All four optional views are hidden first, so a recycled card shows only what this
            // teaser turns back on.
            binding.image2.setVisibility(8);
            binding.label1.setVisibility(8);
            binding.image4.setVisibility(8);
            binding.image3.setVisibility(8);

            final ImageLayouts imageWithoutLogo = teaser.getImageWithoutLogo();
            String landscapeImage = null;
            if (imageWithoutLogo != null) {
                // The image choice depends on the boolean resource read into isTablet.
                final boolean isTablet = itemView.getContext().getResources().getBoolean(2131034120);
                landscapeImage = ImageUtilsKt.pickLandscapeImage(imageWithoutLogo, isTablet);
            }
            final ImageLayouts logo = teaser.getLogo();
            String bannerImage;
            if (logo != null) {
                bannerImage = ImageUtilsKt.pickBannerImage(logo);
            } else {
                bannerImage = null;
            }
            String fallbackImage = null;
            // The logo-free landscape image wins, and the regular image is used only when it is
            // missing; e.g. a teaser with only a regular image and a title gets that image in
            // image3 plus the title label.
            if (landscapeImage != null) {
                ImageUtilsKt.loadImage(landscapeImage, binding.image3);
                binding.image3.setVisibility(0);
            }
            else {
                // Without a logo-free image, fall back to the regular teaser image and show the title
                if (image != null) {
                    boolean isTablet = itemView.getContext().getResources().getBoolean(2131034120);
                    fallbackImage = ImageUtilsKt.pickLandscapeImage(image, isTablet);
                }
                if (fallbackImage != null) {
                    ImageUtilsKt.loadImage(fallbackImage, binding.image3);
                    binding.image3.setVisibility(0);
                }
                if (title != null) {
                    binding.image2.setVisibility(0);
                    binding.label1.setVisibility(0);
                    binding.label1.setText((CharSequence) title);
                }
            }
            // With no logo the title label stands in for the banner; if the title was already set
            // above, it is set again to the same text.
            if (bannerImage != null) {
                ImageUtilsKt.loadImage(bannerImage, binding.image4);
                binding.image4.setVisibility(0);
            }
            else if (title != null) {
                binding.image2.setVisibility(0);
                binding.label1.setVisibility(0);
                binding.label1.setText((CharSequence)title);
            }
            binding.card.setOnClickListener(new TeaserClickListener(teaser, 1, teaserViewHolder));
        }
        else if (Intrinsics.areEqual(target, "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target")) {
            ViewUtilsKt.show(binding.leftPanel);
            final AppCompatTextView label3 = binding.label3;
            ViewUtilsKt.setViewHidden(binding.rightPanel, true);

            if (image != null) {
                final boolean isTablet = itemView.getContext().getResources().getBoolean(2131034120);
                final String cardImage = ImageUtilsKt.pickCardImage(image, isTablet);
                if (cardImage != null) {
                    ImageUtilsKt.loadImage(cardImage, binding.image1);
                }
            }

            // These texts are always set, even to null, so a recycled view shows no stale text.
            // label3 is shown when present and hidden otherwise.
            binding.label4.setText((CharSequence) teaser.getSubtitle());
            binding.label5.setText((CharSequence)title);
            binding.label2.setText((CharSequence) teaser.getInfo());
            final String label2 = teaser.getLabel();
            if (label2 != null) {
                label3.setVisibility(0);
                label3.setText((CharSequence) label2);
            } else {
                label3.setVisibility(8);
            }
            final ProgressBar progress = binding.progress;
            final SeamlessPosition seamlessPosition = continueWatchingData.seamlessPosition;
            // Percent of the duration watched, truncated to int: 30000 of 120000 ms gives 25. The
            // all-zero default position gives 0f / 0 = NaN, which casts to 0.
            progress.setProgress((int)((float) seamlessPosition.positionMs / seamlessPosition.durationMs * 100.0f));
            binding.card.setOnClickListener(new TeaserImageClickListener(teaser, 1, teaserViewHolder));
        }

        // Set for every row whatever its target, passing this adapter and the row to the listener.
        binding.header.rootLayout.setOnClickListener( new InputClickListener(this, 1, continueWatchingData));

        final ConstraintSet constraintSet = new ConstraintSet();
        if (compactLayout) {
            // clone reads constraints from a layout resource, so the view ids in that layout must
            // match the views inside rootLayout for applyTo to move them.
            constraintSet.clone(binding.rootLayout.getContext(), 2131558528);
        } else {
            constraintSet.clone(binding.rootLayout.getContext(), 2131558527);
        }

        // Must come before applyTo, so the transition records the current positions and animates
        // to the new constraints.
        TransitionManager.beginDelayedTransition(binding.rootLayout);
        constraintSet.applyTo(binding.rootLayout);
    }

    /**
     * Holds the card binding so binding reaches its views without lookups; the binding's
     * rootLayout is the item view.
     */
    public final class TeaserViewHolder extends RecyclerView.ViewHolder {
        public final CardDetailBinding binding;

        public TeaserViewHolder(final CardDetailBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
