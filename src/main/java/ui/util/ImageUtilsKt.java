package ui.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageUtilsKt {
    /**
     * Builds a transparent-to-tinted linear gradient; a null colour gives a black fade.
     */
    public static final GradientDrawable createGradientDrawable(final String color) {
        String defaultColor = color;
        String alpha;
        // A given colour may carry a leading '#', which is stripped so alpha can be prefixed.
        // Example: "#FF0000" becomes "#40FF0000" and "#E6FF0000"; null gives "#40000000" and
        // "#99000000".
        if ((color == null)) {
            alpha = "#99";
            defaultColor = "000000";
        } else {
            alpha = "#E6";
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
     * Each picker returns the first non-null size in its preference order, or null if none exist.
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

    public static final String pickLandscapeImage(final ImageLayouts imageLayouts, final boolean isLarge) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (isLarge) {
            // Large landscape checks portrait-shaped sizes first, then the original.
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

    public static final String pickBannerImage(final ImageLayouts imageLayouts) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (imageLayouts.getThe760X340() != null) return imageLayouts.getThe760X340();
        if (imageLayouts.getThe380X170() != null) return imageLayouts.getThe380X170();
        if (imageLayouts.getOriginal() != null) return imageLayouts.getOriginal();
        return null;
    }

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

    public static final String pickFullImage(final ImageLayouts imageLayouts, final boolean isLarge) {
        Intrinsics.checkNotNullParameter(imageLayouts, "imageLayouts");
        if (isLarge) {
            // Large full image prefers 768x432, then falls back to the smaller 384x216 before
            // larger sizes.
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

    public static String pickSquareImage(ImageLayouts layouts, boolean isLarge) {
        if (isLarge) {
            // Large square prefers 405x720, small prefers 225x400; both try the other as fallback.
            if (layouts.getThe405X720() != null) return layouts.getThe405X720();
            if (layouts.getThe225X400() != null) return layouts.getThe225X400();
        } else {
            if (layouts.getThe225X400() != null) return layouts.getThe225X400();
            if (layouts.getThe405X720() != null) return layouts.getThe405X720();
        }
        return null;
    }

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
     * Loads the URL into the view, showing a placeholder image when the URL is null.
     */
    public static void loadImage(final String url, final ImageView into) {
        final Boolean showNotAvailable = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(into, "into");
        // The placeholder request is sized to the view's current width and height, which are 0
        // before layout.
        if (url == null) {
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.c(into.getContext());
            Integer placeholder = R.drawable.no_image_available;
            com.bumptech.glide.l_2 request = requestManager.c(Drawable.class);
            ((com.bumptech.glide.l_2) request.z(request.G(placeholder)).d(f5.k_2.c))
                    .a(new v5.h_2().k(into.getWidth(), into.getHeight()))
                    .D(into);
            return;
        }
        final j5.l_2.a_2 headersBuilder = new j5.l_2.a_2();
        final j5.l_2.b_2 userAgentFactory = new j5.l_2.b_2("TiviApp/Android/3.123.12");
        // Work on a copy of the headers before changing them
        final int size = headersBuilder.a.size();
        final HashMap headersCopy = new HashMap<>(size);
        for (Map.Entry entry : headersBuilder.a.entrySet()) {
            Collection value = (Collection) entry.getValue();
            ArrayList factoriesCopy = new ArrayList<>(value);
            headersCopy.put(entry.getKey(), factoriesCopy);
        }
        headersBuilder.a = headersCopy;
        List<j5.k_2> factories = headersBuilder.a.get("User-Agent");
        if (factories == null) {
            factories = new ArrayList<>();
            headersBuilder.a.put("User-Agent", factories);
        }
        // Replaces any existing User-Agent factories with the app's fixed one.
        factories.clear();
        factories.add(userAgentFactory);
        if (headersBuilder.b) {
            headersBuilder.b = false;
        }
        final Map<String, List<j5.k_2>> map = headersBuilder.a;
        final j5.l_2 headers = new j5.l_2(map);
        final j5.i_2 imageUrl = new j5.i_2(url, headers);
        ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.c(into.getContext())
                .c(Drawable.class)
                .G(imageUrl)
                .d(f5.k_2.c))
                .a(Intrinsics.areEqual(showNotAvailable, Boolean.TRUE)
                        ? (v5.h_2) new v5.h_2().l(R.drawable.not_available).e()
                        : (v5.h_2) new v5.h_2().l(R.color.windowBackground).e())
                .D(into);
    }
}
