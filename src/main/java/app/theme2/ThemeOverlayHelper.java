package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {

    public static final int[] themeAttrs = new int[] {
        android.R.attr.theme,
        de.ralvarex.mediathek.tivi.R.attr.theme
    };

    public static final int[] overlayAttrs = new int[] {
        de.ralvarex.mediathek.tivi.R.attr.materialThemeOverlay
    };

    /**
     * Wraps the context in the overlay theme, unless it already uses that theme.
     */
    public static Context createThemedContext(Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes) {
        // The overlay attribute is resolved through the given default style attribute and default
        // style resource.
        final TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr,
            defStyleRes);
        final int themeId = a.getResourceId(0, 0);
        a.recycle();

        // Rewrapping a wrapper that already carries this theme id would stack the same overlay twice.
        final boolean alreadyThemed = (context instanceof ContextThemeWrapper)
            && (((ContextThemeWrapper) context).getThemeResId() == themeId);

        // A theme id of 0 means no overlay is set, so the original context is returned unchanged.
        if (themeId != 0 && !alreadyThemed) {
            final ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeId);
            final TypedArray t = context.obtainStyledAttributes(attrs, themeAttrs);
            int currentTheme = t.getResourceId(0, 0);
            final int preferredTheme = t.getResourceId(1, 0);
            t.recycle();

            // Fall back to the second attribute when android:theme is unset.
            if (currentTheme == 0) {
                currentTheme = preferredTheme;
            }

            // A style set on the view itself is applied on top of the overlay and wins over it.
            if (currentTheme != 0) {
                themedContext.getTheme().applyStyle(currentTheme, true);
            }

            return themedContext;
        }

        return context;
    }

}
