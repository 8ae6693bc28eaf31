/*
 * Holds ten theme attribute ids in a fixed order, so a position in ATTRIBUTE_IDS selects one
 * attribute.
 */
package app.ui.attrs;

import de.ralvarex.mediathek.tivi.R;

public final class ThemeAttributeIds {
    public static final int[] ATTRIBUTE_IDS = {R.attr.themeAttribute0, R.attr.themeAttribute1, R.attr.themeAttribute2, R.attr.themeAttribute3, R.attr.themeAttribute4, R.attr.themeAttribute5, R.attr.themeAttribute6, R.attr.themeAttribute7, R.attr.themeAttribute8, R.attr.themeAttribute9};
}
