/*
 * Shows a windowed list of teasers as wide cards. Only the first visibleCount teasers are bound,
 * and updateVisibleCount enlarges that window. Each card holds two alternative panels: toggle1 for
 * index-page teasers, with background, logo and gradient, and toggle2 for all other teasers, with
 * title, kind, text, image and web title. The listener for each card depends on whether the teaser
 * is an external link and on its target relation. onVideoClicked and onPageClicked navigate for a
 * teaser and then report the click with pageNumber and moduleCluster.
 */
package app.teaser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.List;

import ui.binding.SwitchPanelBinding;
import app.tivi.ui.StringCallback;
import app.link.TeaserLinksKt;
import app.navigation.NavigationKt;
import app.navigation.PlayerSlot;
import ui.util.ImageUtilsKt;
import w3.U_2;

public final class TeaserAdapter extends RecyclerView.Adapter {

    /**
     * Read only to get the phone_landscape flag when picking images during binding.
     */
    public final Context context;
    public final StringCallback imageLoader;
    public List<Teaser> dataset;

    /**
     * Called only from updateVisibleCount.
     */
    public final Yb.l_2<Boolean, Kb.F_2> onEmptyChanged;
    /**
     * Optional. onVideoClicked and onPageClicked skip it when it is null.
     */
    public Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick;
    public ModuleCluster moduleCluster;
    /**
     * Not used for layout; it is only forwarded as the third value given to onTeaserClick.
     */
    public int pageNumber;

    /**
     * Starts at 0, so no rows show until updateVisibleCount is called. It may exceed
     * dataset.size(), because getItemCount clamps it.
     */
    public int visibleCount;

    public TeaserAdapter(Context context, List<Teaser> dataset, StringCallback imageLoader, Yb.l_2<? super Boolean, Kb.F_2> onEmptyChanged) {
        this.context = context;
        this.dataset = dataset;
        this.imageLoader = imageLoader;
        this.onEmptyChanged = (Yb.l_2<Boolean, Kb.F_2>) onEmptyChanged;
    }

    @Override
    public final int getItemCount() {
        // Example: visibleCount 10 with 4 teasers gives 4 rows; visibleCount 3 with 4 teasers
        // gives 3.
        return Math.min(visibleCount, dataset.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        SwitchPanelBinding binding = viewHolder.binding;

        // position is below getItemCount, which never exceeds dataset.size(), so this lookup stays
        // in range.
        Teaser teaser = dataset.get(position);
        String teaserTarget = teaser.getTarget();
        ImageLayouts teaserImage = teaser.getImage();
        String title = teaser.getTitle();

        // Index-page teasers get the image-heavy toggle1 layout and every other target gets
        // toggle2. Both branches set both toggles' visibility, and the index branch first hides
        // caption and logo, because a recycled holder may still show the other layout or those.
        if (Zb.n_2.a(teaserTarget, "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target")) {
            ConstraintLayout toggle1Binding = (ConstraintLayout) binding.toggle1;
            AppCompatImageView background = binding.icon2;
            AppCompatImageView logoImageView = binding.icon3;
            TextView abstractTextView = binding.text1;
            MaterialCardView outerCard = (MaterialCardView) binding.container;
            ConstraintLayout toggle2Binding = (ConstraintLayout) binding.toggle2;
            toggle2Binding.setVisibility(View.GONE);
            toggle1Binding.setVisibility(View.VISIBLE);
            abstractTextView.setVisibility(View.GONE);
            logoImageView.setVisibility(View.GONE);
            // The background prefers the logo-free image and falls back to the plain image. Only
            // when neither yields a URL is the title shown as caption.
            ImageLayouts bg = teaser.getImageWithoutLogo();
            ImageLayouts logo = teaser.getLogo();
            String bgImageUrl = null;
            if (bg != null) {
                boolean phoneLandscape = context.getResources().getBoolean(R.bool.phone_landscape);
                // Unlike the compact adapter, this picks a landscape image, again using the
                // phone_landscape flag.
                bgImageUrl = ImageUtilsKt.pickLandscapeImage(bg, phoneLandscape);
            }
            // Prefer the largest logo, falling back to the smaller size and then the original
            String logoUrl = null;
            if (logo != null) {
                String logoImage760X340 = logo.getThe760X340();
                if (logoImage760X340 == null) {
                    String logoImage380X170 = logo.getThe380X170();
                    if (logoImage380X170 == null) {
                        logoImage380X170 = logo.getOriginal();
                    }
                    logoUrl = logoImage380X170;
                } else {
                    logoUrl = logoImage760X340;
                }
            }
            if (bgImageUrl != null) {
                ImageUtilsKt.loadImage(bgImageUrl, background);
            } else {
                String imageUrl = null;
                if (teaserImage != null) {
                    boolean phoneLandscape = context.getResources().getBoolean(R.bool.phone_landscape);
                    imageUrl = ImageUtilsKt.pickLandscapeImage(teaserImage, phoneLandscape);
                }
                if (imageUrl != null) {
                    ImageUtilsKt.loadImage(imageUrl, background);
                } else {
                    // Example: a teaser with no images at all shows its title here, and again from
                    // the missing-logo branch below, with the same text.
                    abstractTextView.setText(title);
                    abstractTextView.setVisibility(View.VISIBLE);
                }
            }
            if (logoUrl != null) {
                logoImageView.setVisibility(View.VISIBLE);
                // View.post queues ImageLoadTask to run later on the UI thread instead of loading
                // the logo inline during binding.
                logoImageView.post(new ImageLoadTask(logoUrl, binding));
            } else {
                abstractTextView.setText(title);
                abstractTextView.setVisibility(View.VISIBLE);
            }
            AppCompatImageView adjustmentImageView = binding.icon1;
            // The gradient comes from the teaser's own gradient value and is set on icon1 for
            // every index-page card.
            Drawable gradient = ImageUtilsKt.createGradientDrawable(teaser.gradient);
            adjustmentImageView.setBackground(gradient);
            if (TeaserLinksKt.isExternalLink(teaser)) {
                outerCard.setOnClickListener(new TeaserCodeClickListener(this, teaser, position));
            } else {
                // Both video relations share the same listener type.
                switch (teaserTarget) {
                    case "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-2":
                    case "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target":
                        outerCard.setOnClickListener(new ItemLongClickListener(this, viewHolder, teaser, position));
                        break;
                    case "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target":
                        outerCard.setOnClickListener(new ItemClickListener(this, viewHolder, teaser, position));
                        break;
                    case "http://ralvarex.de/rels/content/content-link-tivi-app-teaser-target":
                        outerCard.setOnClickListener(new TeaserUrlClickListener(this, teaser, position));
                        break;
                }
            }
        } else {
            ConstraintLayout toggle2Binding2 = (ConstraintLayout) binding.toggle2;
            MaterialCardView outerCard2 = (MaterialCardView) binding.container;
            toggle2Binding2.setVisibility(View.VISIBLE);
            // Hidden so that a recycled holder last used for an index-page teaser does not show
            // its panel.
            binding.toggle1.setVisibility(View.GONE);
            AppCompatTextView title1TextView = binding.text3;
            title1TextView.setText(title);
            TextView kind1TextView = binding.label1;
            kind1TextView.setText(teaser.kind);
            TextView cardTextView = binding.text2;
            cardTextView.setText(teaser.getText());
            String imageUrl2 = null;
            if (teaserImage != null) {
                boolean phoneLandscape = context.getResources().getBoolean(R.bool.phone_landscape);
                // pickCardImage is used here, unlike the landscape pick in the index branch.
                // imageUrl2 stays null when the teaser has no image.
                imageUrl2 = ImageUtilsKt.pickCardImage(teaserImage, phoneLandscape);
            }
            AppCompatImageView kindImageView = (AppCompatImageView) binding.toggle3;
            ImageUtilsKt.loadImage(imageUrl2, kindImageView);
            AppCompatTextView kind2TextView = (AppCompatTextView) binding.label2;
            String webTitle = teaser.webTitle;
            // Hidden when webTitle is null, so a recycled view shows no earlier teaser's web title.
            if (webTitle != null) {
                kind2TextView.setText(webTitle);
                kind2TextView.setVisibility(View.VISIBLE);
            } else {
                kind2TextView.setVisibility(View.GONE);
            }
            if (TeaserLinksKt.isExternalLink(teaser)) {
                outerCard2.setOnClickListener(new TeaserDetailClickListener(this, teaser, position));
            } else if (teaserTarget != null) {
                switch (teaserTarget) {
                    case "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-2":
                    case "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target":
                        outerCard2.setOnClickListener(new ItemLongTapListener(this, viewHolder, teaser, position));
                        break;
                    case "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target":
                        outerCard2.setOnClickListener(new ItemTapListener(this, viewHolder, teaser, position));
                        break;
                    case "http://ralvarex.de/rels/content/content-link-tivi-app-teaser-target":
                        outerCard2.setOnClickListener(new TeaserLinkClickListener(this, teaser, position));
                        break;
                }
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.mediarouter.app.j.a(viewGroup, R.layout._list_entry_wide, viewGroup, false);
        // i2 always holds the id currently being looked up, so the exception at the end names the
        // first required view that is missing.
        int i2 = R.id.toggle_1;
        ConstraintLayout toggle1Binding = (ConstraintLayout) Cc.J_2.c(view, R.id.toggle_1);
        if (toggle1Binding != null) {
            i2 = R.id.toggle_2;
            ConstraintLayout toggle2Binding = (ConstraintLayout) Cc.J_2.c(view, R.id.toggle_2);
            if (toggle2Binding != null) {
                // The guideline is looked up without a null check, so a layout that lacks it still
                // binds.
                Guideline guidelineLogoHorizontalBinding = (Guideline) Cc.J_2.c(view, R.id.v_guideline_logo_horizontal);
                i2 = R.id.v_iv_entry_bg_1;
                AppCompatImageView irony = (AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_bg_1);
                if (irony != null) {
                    i2 = R.id.v_iv_entry_bg_2;
                    AppCompatImageView foreground = (AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_bg_2);
                    if (foreground != null) {
                        i2 = R.id.v_iv_entry_fg_1;
                        AppCompatImageView logoImage = (AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_fg_1);
                        if (logoImage != null) {
                            i2 = R.id.v_iv_entry_fg_2;
                            AppCompatImageView backgroundImage = (AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_fg_2);
                            if (backgroundImage != null) {
                                // The page progress bar is also looked up without a check. The
                                // video progress bar below is required.
                                ContentLoadingProgressBar pageProgressBar = (ContentLoadingProgressBar) Cc.J_2.c(view, R.id.v_pb_page);
                                i2 = R.id.v_pb_video;
                                ContentLoadingProgressBar videoProgressBar = (ContentLoadingProgressBar) Cc.J_2.c(view, R.id.v_pb_video);
                                if (videoProgressBar != null) {
                                    i2 = R.id.v_tv_entry_caption;
                                    AppCompatTextView abstract_ = (AppCompatTextView) Cc.J_2.c(view, R.id.v_tv_entry_caption);
                                    if (abstract_ != null) {
                                        i2 = R.id.v_tv_entry_category;
                                        TextView kind1 = (TextView) Cc.J_2.c(view, R.id.v_tv_entry_category);
                                        if (kind1 != null) {
                                            i2 = R.id.v_tv_entry_meta;
                                            AppCompatTextView kind2 = (AppCompatTextView) Cc.J_2.c(view, R.id.v_tv_entry_meta);
                                            if (kind2 != null) {
                                                i2 = R.id.v_tv_entry_presenter;
                                                AppCompatTextView title1 = (AppCompatTextView) Cc.J_2.c(view, R.id.v_tv_entry_presenter);
                                                if (title1 != null) {
                                                    i2 = R.id.v_tv_entry_title;
                                                    AppCompatTextView title2 = (AppCompatTextView) Cc.J_2.c(view, R.id.v_tv_entry_title);
                                                    if (title2 != null) {
                                                        // The root of the layout must be a MaterialCardView,
                                                        // because the cast happens here.
                                                        SwitchPanelBinding switchPanelBinding = new SwitchPanelBinding((MaterialCardView) view, toggle1Binding, toggle2Binding, irony, foreground, logoImage, backgroundImage, abstract_, kind1, kind2, title1, title2);
                                                        return new ViewHolder(switchPanelBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName turns i2 into a
        // readable id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * This grows the visible window by the given amount. The rows added are reported as a data
     * set change, and the callback gets true while teasers remain hidden.
     */
    public final void updateVisibleCount(int add) {
        visibleCount += add;
        notifyDataSetChanged();
        // Example: visibleCount 20 and 25 teasers gives true. Adding 10 gives 30, getItemCount
        // clamps it to 25, and the result becomes false.
        Boolean hasMore = visibleCount < dataset.size();
        this.onEmptyChanged.d(hasMore);
    }

    /**
     * Passes the teaser's doc id and a full image, chosen for the current orientation flag, to
     * NavigationKt.navigateToDetail, then reports the click with the 1-based position.
     */
    public final void onVideoClicked(TeaserAdapter.ViewHolder holder, Teaser teaser, int position) {
        View itemView = holder.itemView;
        w3.y_2 navController = U_2.a(itemView);
        String docId = teaser.getDocId();
        Zb.n_2.c(docId);
        String squareImage = null;

        ImageLayouts teaserImage = teaser.getImage();
        if (teaserImage != null) {
            boolean contains = itemView.getContext().getResources().getBoolean(R.bool.phone_landscape);
            // squareImage stays null when the teaser has no image, and is passed on as null.
            squareImage = ImageUtilsKt.pickFullImage(teaserImage, contains);
        }
        NavigationKt.navigateToDetail(navController.controller, docId, squareImage, null, 0);

        Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick = this.onTeaserClick;
        if (onTeaserClick != null) {
            onTeaserClick.v(teaser, position + 1, pageNumber, moduleCluster);
        }
    }

    /**
     * Its root is the container card, which is the view that onBindViewHolder gives its click
     * listeners.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SwitchPanelBinding binding;

        public ViewHolder(SwitchPanelBinding binding) {
            super((MaterialCardView) binding.container);
            this.binding = binding;
        }
    }

    /**
     * Passes the teaser's doc id to PlayerSlot.navigateToPage, then reports the click with the
     * 1-based position, pageNumber and moduleCluster.
     */
    public final void onPageClicked(TeaserAdapter.ViewHolder holder, Teaser teaser, int position) {
        View itemView = holder.itemView;
        w3.y_2 navController = U_2.a(itemView);
        String docId = teaser.getDocId();
        Zb.n_2.c(docId);
        PlayerSlot.navigateToPage(navController.controller, docId);

        Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick = this.onTeaserClick;
        if (onTeaserClick != null) {
            onTeaserClick.v(teaser, position + 1, pageNumber, moduleCluster);
        }
    }

}
