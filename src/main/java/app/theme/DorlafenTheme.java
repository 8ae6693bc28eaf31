package app.theme;

/**
 * Colors are always the defaults; only the scheme colours vary between themes.
 */
public final class DorlafenTheme {
    public final DorlafenColors colors;
    public final SchemeColors scheme;

    public DorlafenTheme(SchemeColors scheme) {
        this.colors = new DorlafenColors();
        this.scheme = scheme;
    }
}
