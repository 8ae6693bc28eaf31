/*
 * Shows a list of teasers as compact card rows. onCreateViewHolder inflates R.layout._list_entry
 * and gathers its views into a CompactTeaserBinding. onBindViewHolder fills each card with a
 * square background image, a logo or a text title, and an optional web title. Clicks go to
 * LinkClickListener, PageClickListener or VideoClickListener. Those listeners read this adapter's
 * onTeaserClick, pageNumber and moduleCluster when the click happens, so setting these public
 * fields after binding still affects later clicks.
 */
package app.teaser;

import binding.CompactTeaserBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.List;

import app.link.TeaserLinksKt;
import ui.util.ImageUtilsKt;
import ui.util.ViewUtilsKt;

public final class CompactTeaserAdapter extends RecyclerView.Adapter {
    
    /**
     * Every entry is shown: getItemCount returns the full size, with no visible window.
     */
    public List<Teaser> dataset;
    /**
     * Optional. Each of the three click listeners skips it when it is null, and otherwise passes
     * it the teaser, the 1-based position, pageNumber and moduleCluster.
     */
    public Yb.r_2<? super Teaser, ? super Integer, ? super Integer, ? super ModuleCluster, Kb.F_2> onTeaserClick;
    public ModuleCluster moduleCluster;
    /**
     * Not used for layout; it is only forwarded as the third value given to onTeaserClick.
     */
    public int pageNumber;

    public CompactTeaserAdapter(List<Teaser> dataset) {
        this.dataset = dataset;
    }

    @Override
    public final int getItemCount() {
        return dataset.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
        ViewHolder viewHolder = (ViewHolder) holder;
        View itemView = viewHolder.itemView;
        CompactTeaserBinding binding = viewHolder.binding;
        Teaser teaser = this.dataset.get(position);
        
        MaterialCardView container = binding.rootView;
        AppCompatTextView title1 = binding.text1;
        AppCompatImageView logo = binding.image1;
        AppCompatTextView title2 = binding.text2;
        AppCompatImageView backgroun = binding.background;
        AppCompatImageView background = binding.image2;
        // All four views start hidden because this holder may be recycled from another teaser.
        // Each view is shown again only when this teaser supplies its content.
        logo.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
        title1.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
        
        ImageLayouts imageUrl = teaser.getImageWithoutLogo();
        String title = teaser.getTitle();
        
        String sqrImageUrl = null;
        if (imageUrl != null) {
            // phone_landscape is a boolean resource, so the square image that pickSquareImage
            // chooses can differ between configurations.
            boolean contains = itemView.getContext().getResources().getBoolean(R.bool.phone_landscape);
            sqrImageUrl = ImageUtilsKt.pickSquareImage(imageUrl, contains);
        }
        
        // Prefer the largest logo, falling back to the smaller size and then the original
        ImageLayouts logoUrl = teaser.getLogo();
        String logoImageUrl = null;
        if (logoUrl != null) {
            String logoImage760X340 = logoUrl.getThe760X340();
            if (logoImage760X340 == null) {
                String logoImage380X170 = logoUrl.getThe380X170();
                if (logoImage380X170 == null) {
                    logoImage380X170 = logoUrl.getOriginal();
                }
                logoImageUrl = logoImage380X170;
            } else {
                logoImageUrl = logoImage760X340;
            }
        }
        
        // The logo-free image is preferred. If it yields nothing, the plain image is tried, and in
        // that fallback title1 shows the title whether or not an image was found. Example: a
        // teaser with only getImage set gets that background plus the title text.
        if (sqrImageUrl != null) {
            ImageUtilsKt.loadImage(sqrImageUrl, background);
            background.setVisibility(View.VISIBLE);
            // Both image views are made visible together, so they are either both shown or both
            // left hidden from the reset above.
            backgroun.setVisibility(View.VISIBLE);
        } else {
            String squareImage = null;
            ImageLayouts teaserImage = teaser.getImage();
            if (teaserImage != null) {
                boolean contains = itemView.getContext().getResources().getBoolean(R.bool.phone_landscape);
                squareImage = ImageUtilsKt.pickSquareImage(teaserImage, contains);
            }
            if (squareImage != null) {
                ImageUtilsKt.loadImage(squareImage, background);
                background.setVisibility(View.VISIBLE);
                backgroun.setVisibility(View.VISIBLE);
            }
            title1.setText(title);
            ViewUtilsKt.show(title1);
        }
        
        // Without a logo the title stands in for it. A teaser with neither a logo-free image nor a
        // logo therefore sets title1 to the same text twice, which is harmless.
        if (logoImageUrl != null) {
            ImageUtilsKt.loadImage(logoImageUrl, logo);
            logo.setVisibility(View.VISIBLE);
        } else {
            title1.setText(title);
            ViewUtilsKt.show(title1);
        }
        
        String webTitle = teaser.webTitle;
        // With no web title, title2 keeps the GONE state set at the start of binding.
        if (webTitle != null) {
            title2.setText(webTitle);
            title2.setVisibility(View.VISIBLE);
        }
        
        // External links win over the target. Only the index and video targets get listeners;
        // other targets have any listener from the recycled view cleared.
        if (TeaserLinksKt.isExternalLink(teaser)) {
            // The bind-time position is captured in the listener, which adds one before reporting
            // it.
            container.setOnClickListener(new LinkClickListener(position, viewHolder, this, teaser));
        } else {
            String target = teaser.getTarget();
            if (Zb.n_2.a(target, "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target")) {
                container.setOnClickListener(new PageClickListener(position, viewHolder, this, teaser));
            } else if (Zb.n_2.a(target, "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target")) {
                container.setOnClickListener(new VideoClickListener(position, viewHolder, this, teaser));
            } else {
                container.setOnClickListener(null);
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent; the RecyclerView adds the row itself.
        View view = androidx.mediarouter.app.j.a(viewGroup, R.layout._list_entry, viewGroup, false);
        // i2 always holds the id currently being looked up, so the exception at the end names the
        // first view that is missing.
        int i2 = R.id.v_guideline_logo_horizontal;
        Guideline cardGuideLine = (Guideline) Cc.J_2.c(view, R.id.v_guideline_logo_horizontal);
        if (cardGuideLine != null) {
            i2 = R.id.v_iv_entry_bg_1;
            AppCompatImageView iconImageView = (AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_bg_1);
            if (iconImageView != null) {
                i2 = 2131362475;
                AppCompatImageView cardBackgroundImageView = (AppCompatImageView) Cc.J_2.c(view, 2131362475);
                if (cardBackgroundImageView != null) {
                    i2 = R.id.v_iv_entry_bg_3;
                    // This view and the text view checked below must exist, but they are not
                    // passed into the binding.
                    if (((AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_bg_3)) != null) {
                        i2 = R.id.v_iv_entry_logo;
                        AppCompatImageView adjustmentImageView = (AppCompatImageView) Cc.J_2.c(view, R.id.v_iv_entry_logo);
                        if (adjustmentImageView != null) {
                            i2 = 2131363089;
                            if (((AppCompatTextView) Cc.J_2.c(view, 2131363089)) != null) {
                                i2 = R.id.v_tv_entry_meta_logo;
                                AppCompatTextView frontSubVisibleTextView2 = (AppCompatTextView) Cc.J_2.c(view, R.id.v_tv_entry_meta_logo);
                                if (frontSubVisibleTextView2 != null) {
                                    i2 = 2131363091;
                                    AppCompatTextView frontSubVisibleTextView1 = (AppCompatTextView) Cc.J_2.c(view, 2131363091);
                                    if (frontSubVisibleTextView1 != null) {
                                        // The root of the layout must be a MaterialCardView,
                                        // because the cast happens here.
                                        CompactTeaserBinding binding = new CompactTeaserBinding((MaterialCardView) view, iconImageView, cardBackgroundImageView, adjustmentImageView, frontSubVisibleTextView2, frontSubVisibleTextView1);
                                        return new ViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i2 into a readable id
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
    
    /**
     * Keeps the binding so onBindViewHolder can reach the card's views without looking them up
     * again.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CompactTeaserBinding binding;
        
        public ViewHolder(CompactTeaserBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
