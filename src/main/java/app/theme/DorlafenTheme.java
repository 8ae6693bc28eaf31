package app.theme;

/**
 * Colors are always the defaults; only typography varies between themes.
 */
public final class DorlafenTheme {
    public final DorlafenColors colors;
    public final DorlafenTypographySet typography;

    public DorlafenTheme(DorlafenTypographySet typography) {
        this.colors = new DorlafenColors();
        this.typography = typography;
    }
}
