/*
 * One-element styleable attribute array holding the blurRadius theme attribute.
 */
package app.ui.blur;

public final class BlurAttrs {
    public static final int[] themeAttrs = new int[]{
            de.ralvarex.mediathek.tivi.R.attr.blurRadius,
    };
}
