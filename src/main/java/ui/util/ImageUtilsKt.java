/*
 * Chooses an image URL from an ImageLayouts for a given use, builds a translucent gradient overlay
 * from a hex color, and loads images into an ImageView through Glide. Each pick method tries the
 * getters in a fixed order of preference and returns the first non-null result, or null when every
 * candidate is null. loadImage accepts that null and shows a fallback drawable, so a pick result
 * can be passed to it directly. Some pick methods check the layouts argument first, the others
 * fail on their first getter call when it is null.
 */
package ui.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageUtilsKt {
    /**
     * Returns a linear gradient in GradientDrawable's default top-to-bottom orientation, running
     * from fully transparent through the color at alpha 0x40 to the color at a stronger alpha.
     */
    public static final GradientDrawable createGradientDrawable(final String color) {
        String defaultColor = color;
        String alpha;
        // A null color selects black with a final alpha of 0x99; a given color gets a final alpha
        // of 0xE6. For example "#FF0000" becomes "FF0000", giving the stops "#00000000",
        // "#40FF0000" and "#E6FF0000".
        if ((color == null)) {
            alpha = "#99";
            defaultColor = "000000";
        } else {
            alpha = "#E6";
            // Only one leading '#' is stripped, so the input must be six hex digits with or
            // without it; any other length yields a string Color.parseColor rejects with an
            // exception.
            defaultColor = StringsKt.removePrefix(defaultColor, "#");
        }

        final GradientDrawable drawable = new GradientDrawable();
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setColors(
                new int[]{
                        Color.parseColor("#00000000"),
                        Color.parseColor("#40" + defaultColor),
                        Color.parseColor(alpha + defaultColor)
                });
        return drawable;
    }

    /**
     * The large variant never tries 240X270 and returns null when only that size exists, while the
     * small variant tries it first.
     */
    public static String pickPortraitImage(ImageLayouts layouts, boolean isLarge) {
        if (isLarge) {
            if (layouts.getThe640X720() != null) return layouts.getThe640X720();
            if (layouts.getThe1152X1296() != null) return layouts.getThe1152X1296();
        } else {
            if (layouts.getThe240X270() != null) return layouts.getThe240X270();
            if (layouts.getThe640X720() != null) return layouts.getThe640X720();
            if (layouts.getThe1152X1296() != null) return layouts.getThe1152X1296();
        }
        return null;
    }

    /**
     * Large requests try only the 640X720, 1152X1296 and original getters; small requests walk the
     * other sizes from smallest to largest before falling back to the original.
     */
    public static final String pickLandscapeImage(final ImageLayouts imageLayouts, final boolean isLarge) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (isLarge) {
            if (imageLayouts.getThe640X720() != null) return imageLayouts.getThe640X720();
            if (imageLayouts.getThe1152X1296() != null) return imageLayouts.getThe1152X1296();
            if (imageLayouts.getOriginal() != null) return imageLayouts.getOriginal();
            return null;
        } else {
            if (imageLayouts.getThe384X216() != null) return imageLayouts.getThe384X216();
            if (imageLayouts.getThe768X432() != null) return imageLayouts.getThe768X432();
            if (imageLayouts.getThe1280X720() != null) return imageLayouts.getThe1280X720();
            if (imageLayouts.getThe1920X1080() != null) return imageLayouts.getThe1920X1080();
            if (imageLayouts.getThe2400X1350() != null) return imageLayouts.getThe2400X1350();
            if (imageLayouts.getThe3840X2160() != null) return imageLayouts.getThe3840X2160();
            if (imageLayouts.getOriginal() != null) return imageLayouts.getOriginal();
            return null;
        }
    }

    /**
     * Neither branch falls back to the original image, so a layouts object holding only an
     * original gives null here.
     */
    public static final String pickCardImage(final ImageLayouts imageLayouts, final boolean isLarge) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (isLarge) {
            if (imageLayouts.getThe768X432() != null) return imageLayouts.getThe768X432();
            if (imageLayouts.getThe1280X720() != null) return imageLayouts.getThe1280X720();
            if (imageLayouts.getThe1920X1080() != null) return imageLayouts.getThe1920X1080();
            return null;
        } else {
            if (imageLayouts.getThe240X270() != null) return imageLayouts.getThe240X270();
            if (imageLayouts.getThe276X311() != null) return imageLayouts.getThe276X311();
            if (imageLayouts.getThe640X720() != null) return imageLayouts.getThe640X720();
            if (imageLayouts.getThe1152X1296() != null) return imageLayouts.getThe1152X1296();
            return null;
        }
    }

    /**
     * Prefers the larger banner size, then the smaller one, then the original.
     */
    public static final String pickBannerImage(final ImageLayouts imageLayouts) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (imageLayouts.getThe760X340() != null) return imageLayouts.getThe760X340();
        if (imageLayouts.getThe380X170() != null) return imageLayouts.getThe380X170();
        if (imageLayouts.getOriginal() != null) return imageLayouts.getOriginal();
        return null;
    }

    /**
     * Both branches run the same order, so the result does not depend on isLarge.
     */
    public static String pickDetailImage(ImageLayouts layouts, boolean isLarge) {
        if (isLarge) {
            if (layouts.getThe640X720() != null) return layouts.getThe640X720();
            if (layouts.getThe1152X1296() != null) return layouts.getThe1152X1296();
            if (layouts.getOriginal() != null) return layouts.getOriginal();
        } else {
            if (layouts.getThe640X720() != null) return layouts.getThe640X720();
            if (layouts.getThe1152X1296() != null) return layouts.getThe1152X1296();
            if (layouts.getOriginal() != null) return layouts.getOriginal();
        }
        return null;
    }

    /**
     * The large order starts at 768X432 and then drops to the smaller 384X216 before moving up
     * through the bigger sizes; the small order is strictly ascending. Both end with the original.
     */
    public static final String pickFullImage(final ImageLayouts imageLayouts, final boolean isLarge) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (isLarge) {
            if (imageLayouts.getThe768X432() != null) return imageLayouts.getThe768X432();
            if (imageLayouts.getThe384X216() != null) return imageLayouts.getThe384X216();
            if (imageLayouts.getThe1280X720() != null) return imageLayouts.getThe1280X720();
            if (imageLayouts.getThe1920X1080() != null) return imageLayouts.getThe1920X1080();
            if (imageLayouts.getThe2400X1350() != null) return imageLayouts.getThe2400X1350();
            if (imageLayouts.getThe3840X2160() != null) return imageLayouts.getThe3840X2160();
            if (imageLayouts.getOriginal() != null) return imageLayouts.getOriginal();
            return null;
        } else {
            if (imageLayouts.getThe384X216() != null) return imageLayouts.getThe384X216();
            if (imageLayouts.getThe768X432() != null) return imageLayouts.getThe768X432();
            if (imageLayouts.getThe1280X720() != null) return imageLayouts.getThe1280X720();
            if (imageLayouts.getThe1920X1080() != null) return imageLayouts.getThe1920X1080();
            if (imageLayouts.getThe2400X1350() != null) return imageLayouts.getThe2400X1350();
            if (imageLayouts.getThe3840X2160() != null) return imageLayouts.getThe3840X2160();
            if (imageLayouts.getOriginal() != null) return imageLayouts.getOriginal();
            return null;
        }
    }

    /**
     * Only two sizes are tried, larger first for large requests and smaller first otherwise; there
     * is no original fallback.
     */
    public static String pickSquareImage(ImageLayouts layouts, boolean isLarge) {
        if (isLarge) {
            if (layouts.getThe405X720() != null) return layouts.getThe405X720();
            if (layouts.getThe225X400() != null) return layouts.getThe225X400();
        } else {
            if (layouts.getThe225X400() != null) return layouts.getThe225X400();
            if (layouts.getThe405X720() != null) return layouts.getThe405X720();
        }
        return null;
    }

    /**
     * Large requests try the biggest of three sizes first and move down; small requests try
     * 640X720, then 1152X1296, and only then the smallest, 240X270.
     */
    public static String pickHeroImage(ImageLayouts layouts, boolean isLarge) {
        if (isLarge) {
            if (layouts.getThe2400X1350() != null) return layouts.getThe2400X1350();
            if (layouts.getThe1920X1080() != null) return layouts.getThe1920X1080();
            if (layouts.getThe1280X720() != null) return layouts.getThe1280X720();
        } else {
            if (layouts.getThe640X720() != null) return layouts.getThe640X720();
            if (layouts.getThe1152X1296() != null) return layouts.getThe1152X1296();
            if (layouts.getThe240X270() != null) return layouts.getThe240X270();
        }
        return null;
    }

    /**
     * Large requests try 1900X400, then 2850X600, then 1140X240; small requests use the same three
     * sizes as the small hero order.
     */
    public static String pickWideBannerImage(ImageLayouts layouts, boolean isLarge) {
        if (isLarge) {
            if (layouts.getThe1900X400() != null) return layouts.getThe1900X400();
            if (layouts.getThe2850X600() != null) return layouts.getThe2850X600();
            if (layouts.getThe1140X240() != null) return layouts.getThe1140X240();
        } else {
            if (layouts.getThe640X720() != null) return layouts.getThe640X720();
            if (layouts.getThe1152X1296() != null) return layouts.getThe1152X1296();
            if (layouts.getThe240X270() != null) return layouts.getThe240X270();
        }
        return null;
    }

    /**
     * showNotAvailable is fixed to false, so the placeholder is always the window background color
     * and the not_available drawable is never shown.
     */
    public static void loadImage(final String url, final ImageView into) {
        final Boolean showNotAvailable = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(into, "into");
        // A null URL loads the bundled no_image_available drawable, resized to the view's current
        // width and height, and returns without making any network request.
        if (url == null) {
            RequestManager requestManager = Glide.with(into.getContext());
            Integer placeholder = R.drawable.no_image_available;
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
            request.load(placeholder).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(new RequestOptions().override(into.getWidth(), into.getHeight()))
                    .into(into);
            return;
        }
        // Sends the app's fixed User-Agent with the image request.
        final LazyHeaders headers = new LazyHeaders.Builder().setHeader("User-Agent", "TiviApp/Android/3.123.12").build();
        // Wrapping the URL in a GlideUrl is what attaches the header to the request.
        final GlideUrl imageUrl = new GlideUrl(url, headers);
        // DiskCacheStrategy.DATA keeps the fetched source data on disk, and centerCrop fills the
        // view while cropping the overflow.
        Glide.with(into.getContext())
                .as(Drawable.class)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(Intrinsics.areEqual(showNotAvailable, Boolean.TRUE)
                        ? new RequestOptions().placeholder(R.drawable.not_available).centerCrop()
                        : new RequestOptions().placeholder(R.color.windowBackground).centerCrop())
                .into(into);
    }
}
