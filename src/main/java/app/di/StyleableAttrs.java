package app.di;

public final class StyleableAttrs {
    /**
     * Attribute ids in the order consumers index them.
     */
    public static final int[] attrs;

    static {
        attrs = new int[]{2130970073, 2130970074};
    }
}
