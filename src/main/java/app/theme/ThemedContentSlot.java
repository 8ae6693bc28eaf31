/*
 * Sits between ThemedPageWithWindow, which creates it with its resolved values, and ContentSlot,
 * which runs the caller's content. The three locals are set in a single provider call, so the
 * content sees all of them together. colorsLocal receives colors.colors, the theme's colors field,
 * not the DorlafenTheme itself. When the low two bits of b equal 2 and composer.s() is true,
 * composer.u() runs instead.
 */
package app.theme;

import Kb.F_2;

import S.z_2;

public final class ThemedContentSlot implements Yb.p_2 {
    public final R.c_2 windowSize;
    public final DorlafenTheme colors;
    public final float padding;
    public final a0.a_2 content;

    public ThemedContentSlot(R.c_2 windowSize, DorlafenTheme colors, float padding, a0.a_2 content) {
        this.windowSize = windowSize;
        this.colors = colors;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object D(Object a, Object b) {
        S.k_2 composer = S.k_2.w(a);
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.s()) {
            composer.u();
        } else {
            // Provides window size, theme colors and padding to the content
            z_2.b(new androidx.compose.runtime.ProvidedValue[]{
                ThemeLocalsKt.windowSizeLocal.provides(windowSize),
                ThemeLocalsKt.colorsLocal.provides(colors.colors),
                ThemeLocalsKt.defaultLocal.provides(padding)
            }, a0.b_2.c(-172531021, new ContentSlot(content), composer), composer, 56);
        }
        return F_2.a;
    }
}
