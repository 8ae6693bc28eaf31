/*
 * Backs the A–Z list RecyclerView, which mixes plain title rows, teaser cards and header images.
 * onCreateViewHolder() turns a row's type into the matching holder and checks the child views that
 * layout needs. onBindViewHolder() passes the AzListItem at that position to the holder's bind().
 * Teaser binding decides from the teaser's optional image data which image, logo and title to
 * show, and it sets a click listener for the item.
 */
package beltalor;

import Cc.J_2;

import ui.binding.ImagePairBinding;
import ui.binding.TeaserBinding;
import ui.binding.TextPairBinding2;

import ui.util.ImageUtilsKt;

import app.profile.edit.EditProfileClickListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.j;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.data.content.search.model.ImageWithoutLogo;
import de.ralvarex.mediathek.tivi.data.content.search.model.Logo;
import de.ralvarex.mediathek.tivi.data.content.search.model.Teaser;
import de.ralvarex.mediathek.tivi.data.network.Image;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;
import de.ralvarex.mediathek.tivi.presentation.search.azlist.ItemType;

import java.util.List;

/**
 * getItemViewType() and onCreateViewHolder() both use ItemType ordinals as view types, so each type gets its own holder: title
 * text, teaser card, or header image.
 */
public final class AzListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions index straight into this list, so it must be assigned before the RecyclerView asks
     * for counts or rows.
     */
    public List<AzListItem> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder() decodes this ordinal again. Any type other than TITLE, ITEM or HEADER makes onCreateViewHolder()
        // throw.
        return items.get(position).itemType.ordinal();
    }

    /**
     * Every holder onCreateViewHolder() creates extends VisualViewHolder, so the cast holds for holders built here.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AzListAdapter.VisualViewHolder) holder).bind(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        if (viewType == ItemType.TYPE_TITLE.ordinal()) {
            // The returned view must be non-null and an AppCompatTextView; that one view fills
            // both fields of the TextPairBinding2.
            View view = j.a(group, 2131558535, group, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatTextView textView = (AppCompatTextView) view;
            TextPairBinding2 binding = new TextPairBinding2(textView, textView);
            return new TitleViewHolder(binding);
        }
        if (viewType == ItemType.TYPE_ITEM.ordinal()) {
            View view = j.a(group, 2131558515, group, false);
            // The id is set before each lookup so the error names the first missing view
            int missingId = 2131362085;
            // Each lookup result is only null-checked. The two Guidelines and the last three image
            // views are required to exist but are not kept in the TeaserBinding. For example, if
            // the logo lookup is the first to return null, missingId is still 2131362468 and the
            // exception names that resource.
            if ((ConstraintLayout) J_2.c(view, 2131362085) != null) {
                MaterialCardView card = (MaterialCardView) view;
                missingId = 2131362359;
                if ((Guideline) J_2.c(view, 2131362359) != null) {
                    missingId = 2131362387;
                    if ((Guideline) J_2.c(view, 2131362387) != null) {
                        missingId = 2131362454;
                        AppCompatImageView titleBackground = (AppCompatImageView) J_2.c(view, 2131362454);
                        if (titleBackground != null) {
                            missingId = 2131362467;
                            AppCompatImageView image = (AppCompatImageView) J_2.c(view, 2131362467);
                            if (image != null) {
                                missingId = 2131362468;
                                AppCompatImageView logo = (AppCompatImageView) J_2.c(view, 2131362468);
                                if (logo != null) {
                                    missingId = 2131362482;
                                    if ((AppCompatImageView) J_2.c(view, 2131362482) != null) {
                                        missingId = 2131362487;
                                        if ((AppCompatImageView) J_2.c(view, 2131362487) != null) {
                                            missingId = 2131362493;
                                            if ((AppCompatImageView) J_2.c(view, 2131362493) != null) {
                                                missingId = 2131363048;
                                                AppCompatTextView title = (AppCompatTextView) J_2.c(view, 2131363048);
                                                if (title != null) {
                                                    TeaserBinding binding = new TeaserBinding(card, titleBackground, image, logo, title);
                                                    return new TeaserViewHolder(binding);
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
            // Reached only when one of the nested checks fails, so missingId holds the id of the
            // first view that was not found.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Any view type that matched neither TITLE nor ITEM and is not HEADER ends here. For
        // example, the ordinal of a fourth ItemType value produces a RuntimeException that
        // contains that number.
        if (viewType != ItemType.TYPE_HEADER.ordinal()) {
            String message = "there is no type that matches the type " + viewType + " + make sure your using types correctly";
            throw new RuntimeException(message);
        }
        // As with the title row, one AppCompatImageView fills both fields of the ImagePairBinding.
        View view = j.a(group, 2131558523, group, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatImageView imageView = (AppCompatImageView) view;
        ImagePairBinding binding = new ImagePairBinding(imageView, imageView);
        return new ImageViewHolder(binding);
    }

    public AzListAdapter() {
        super();
        if (true) {
            throw null;
        }
    }

    /**
     * Leaves items null; it has to be assigned before the adapter is used.
     */
    public AzListAdapter(int i) {}

    /**
     * This common base lets onBindViewHolder() bind every row type through one call.
     */
    public abstract static class VisualViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each implementation sets the views of its row from the item alone.
         */
        public abstract void bind(AzListItem item);

        public VisualViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Header row: shows an optional drawable resource in the single image view and can tint it.
     */
    public final class ImageViewHolder extends AzListAdapter.VisualViewHolder {
        public final ImagePairBinding binding;

        public ImageViewHolder(ImagePairBinding binding) {
            // As built in onCreateViewHolder(), secondImage is this same root view.
            super(binding.firstImage);
            this.binding = binding;
        }

        @Override
        public final void bind(AzListItem item) {
            int tintColor = item.tintColor;
            int headerDrawable = item.headerDrawable;
            ImagePairBinding binding = this.binding;
            // A headerDrawable of 0, the AzListItem default, leaves the current image in place
            // instead of replacing it.
            if (headerDrawable != 0) {
                binding.secondImage.setImageResource(headerDrawable);
            }
            // 2131100540 is the value AzListItem gives tintColor by default, so default items keep
            // their drawable untinted. Any other value is read as a color resource from the item
            // view's context and applied as the tint.
            if (tintColor != 2131100540) {
                binding.secondImage.getDrawable().setTint(itemView.getContext().getColor(tintColor));
            }
        }
    }

    public final class TeaserViewHolder extends AzListAdapter.VisualViewHolder {
        public final TeaserBinding binding;

        public TeaserViewHolder(TeaserBinding binding) {
            // The card becomes the holder's item view.
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public final void bind(AzListItem item) {
            TeaserBinding binding = this.binding;
            View titleBackground = binding.titleBackground;
            View root = binding.root;
            // All four views start hidden on every bind because holders are reused across
            // positions. The branches below only turn views back on.
            titleBackground.setVisibility(8);
            AppCompatTextView title = binding.title;
            title.setVisibility(8);
            AppCompatImageView logo = binding.logo;
            logo.setVisibility(8);
            AppCompatImageView image = binding.image;
            image.setVisibility(8);
            Teaser teaser = item.teaser;
            ImageWithoutLogo imageWithoutLogo;
            ImageLayouts imageLayouts;
            String imageUrl;
            // The teaser, its image without logo and that image's layouts must all be non-null;
            // otherwise imageUrl stays null and the fallback below is used. The boolean resource
            // is passed through unchanged to pickPortraitImage.
            if (teaser != null && (imageWithoutLogo = teaser.getImageWithoutLogo()) != null
                    && (imageLayouts = imageWithoutLogo.getLayouts()) != null) {
                imageUrl = ImageUtilsKt.pickPortraitImage(imageLayouts, root.getContext().getResources().getBoolean(2131034120));
            } else {
                imageUrl = null;
            }
            Logo teaserLogo;
            ImageLayouts logoLayouts;
            String logoUrl;
            // The logo URL comes from the teaser's logo layouts in the same way, through
            // pickBannerImage, and is null if any link in the chain is missing.
            if (teaser != null && (teaserLogo = teaser.getLogo()) != null && (logoLayouts = teaserLogo.getLayouts()) != null) {
                logoUrl = ImageUtilsKt.pickBannerImage(logoLayouts);
            } else {
                logoUrl = null;
            }
            // Worked cases: a teaser with a logo-free image and a logo shows the image and the
            // logo with the title hidden. A teaser with only a regular image and a title shows
            // that image and the title. A teaser with a title and no images shows only the title
            // and its background.
            if (imageUrl != null) {
                ImageUtilsKt.loadImage(imageUrl, image);
                image.setVisibility(0);
            } else {
                // Without a logo-free image, fall back to the regular image and show the title
                Image teaserImage;
                ImageLayouts fallbackLayouts;
                String fallbackUrl;
                if (teaser != null && (teaserImage = teaser.getImage()) != null && (fallbackLayouts = teaserImage.getLayouts()) != null) {
                    fallbackUrl = ImageUtilsKt.pickPortraitImage(fallbackLayouts, root.getContext().getResources().getBoolean(2131034120));
                } else {
                    fallbackUrl = null;
                }
                if (fallbackUrl != null) {
                    ImageUtilsKt.loadImage(fallbackUrl, image);
                    image.setVisibility(0);
                }
                // The title is shown here because the fallback image may still contain its own
                // logo text. If logoUrl is also null, the branch below sets the same text again.
                if ((teaser != null ? teaser.getTitle() : null) != null) {
                    titleBackground.setVisibility(0);
                    title.setVisibility(0);
                    title.setText(teaser.getTitle());
                }
            }
            // Without a logo URL the title stands in for the logo, so a titled teaser always shows
            // either its logo or its title.
            if (logoUrl != null) {
                ImageUtilsKt.loadImage(logoUrl, logo);
                logo.setVisibility(0);
            } else if ((teaser != null ? teaser.getTitle() : null) != null) {
                titleBackground.setVisibility(0);
                title.setVisibility(0);
                title.setText(teaser.getTitle());
            }
            // The click listener is replaced on every bind, so it always refers to the item
            // currently shown in this holder.
            root.setOnClickListener(new EditProfileClickListener(item, 1, this));
        }
    }

    /**
     * Plain text row. The one text view serves as both title and subtitle of the binding and is
     * the holder's item view.
     */
    public final class TitleViewHolder extends AzListAdapter.VisualViewHolder {
        public final TextPairBinding2 binding;

        public TitleViewHolder(TextPairBinding2 binding) {
            super(binding.title);
            this.binding = binding;
        }

        @Override
        public final void bind(AzListItem item) {
            // Setting the subtitle changes the item view itself, because both fields point to the
            // same view.
            binding.subtitle.setText(item.title);
        }
    }
}
