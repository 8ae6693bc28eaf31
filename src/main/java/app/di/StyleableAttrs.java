/*
 * Holds two attribute ids in a public array that is filled once when the class loads.
 */
package app.di;

public final class StyleableAttrs {
    public static final int[] attrs;

    static {
        attrs = new int[]{de.ralvarex.mediathek.tivi.R.attr.styleableAttribute0, de.ralvarex.mediathek.tivi.R.attr.styleableAttribute1};
    }
}
