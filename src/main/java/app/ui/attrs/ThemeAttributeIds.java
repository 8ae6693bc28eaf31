package app.ui.attrs;

/**
 * Holds a fixed set of theme attribute resource ids.
 */
public final class ThemeAttributeIds {
    public static final int[] ATTRIBUTE_IDS = {2130969019, 2130969280, 2130969622, 2130969623, 2130969624, 2130969625, 2130969712, 2130969778, 2130969779, 2130970079};
}
