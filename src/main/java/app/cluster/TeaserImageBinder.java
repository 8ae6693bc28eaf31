/*
 * Binds a TeaserItemBinding from the Teaser in holder.s(). A wide image is loaded from the
 * logo-free layouts, falling back to the regular image, and a logo is loaded into the second image
 * view. The title text shows whenever the logo-free image or the logo is missing. Each call first
 * hides the logo view and the title, then makes visible only what the current teaser supplies.
 * Neither view keeps a visibility set during an earlier bind.
 */
package app.cluster;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import ui.util.ImageUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.TeaserItemBinding;

public final class TeaserImageBinder implements Function1 {
    public final G7.a_2 holder;
    public final boolean showBadge;

    public TeaserImageBinder(G7.a_2 holder, boolean showBadge) {
        this.holder = holder;
        this.showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        G7.a_2 holder = this.holder;
        TeaserItemBinding teaserItemBinding = (TeaserItemBinding) holder.u;
        AppCompatImageView image = teaserItemBinding.image;
        AppCompatImageView wideImage = teaserItemBinding.wideImage;
        // Both views are reset to GONE (8) first, so each branch below only turns on what it
        // needs.
        image.setVisibility(8);
        TextView title = teaserItemBinding.title;
        title.setVisibility(8);
        // A null imageWithoutLogo skips pickDetailImage and leaves the detail URL null, which
        // sends control to the fallback branch below.
        ImageLayouts imageLayouts = ((Teaser) holder.s()).imageWithoutLogo;
        boolean showBadge = this.showBadge;
        String pickDetailImage2 = null;
        String pickDetailImage;
        if (imageLayouts != null) {
            pickDetailImage = ImageUtils.pickDetailImage(imageLayouts, showBadge);
        } else {
            pickDetailImage = null;
        }
        ImageLayouts imageLayouts2 = ((Teaser) holder.s()).logo;
        // Prefer the largest available logo layout.
        String logoUrl;
        // Example: a logo with only the 380x170 and original layouts set gives the 380x170 URL.
        // With none of the three set, logoUrl stays null and the title is shown instead.
        if (imageLayouts2 != null) {
            logoUrl = imageLayouts2.getThe760X340();
            if (logoUrl == null) {
                logoUrl = imageLayouts2.getThe380X170();
                if (logoUrl == null) {
                    logoUrl = imageLayouts2.getOriginal();
                }
            }
        } else {
            logoUrl = null;
        }
        // A logo-free detail image keeps the title hidden unless the logo is missing. Without one,
        // the regular image is tried and the title is shown whatever the logo is.
        if (pickDetailImage != null) {
            ImageUtils.loadImage(pickDetailImage, wideImage);
        } else {
            ImageLayouts imageLayouts3 = ((Teaser) holder.s()).image;
            if (imageLayouts3 != null) {
                pickDetailImage2 = ImageUtils.pickDetailImage(imageLayouts3, showBadge);
            }
            // When the regular image also gives no URL, wideImage receives no loadImage call
            // during this bind.
            if (pickDetailImage2 != null) {
                ImageUtils.loadImage(pickDetailImage2, wideImage);
            }
            title.setText(((Teaser) holder.s()).title);
            title.setVisibility(0);
        }
        // Example: imageWithoutLogo and logo both set give a wide image plus the logo and no
        // title. A null logo gives the title. If both are missing, the same title text is set
        // twice.
        if (logoUrl != null) {
            ImageUtils.loadImage(logoUrl, image);
            image.setVisibility(0);
        } else {
            title.setText(((Teaser) holder.s()).title);
            title.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
