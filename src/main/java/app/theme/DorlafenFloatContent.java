/*
 * Two-argument callback that re-invokes ThemeLocalsKt.ThemedPageWithWindow with the captured
 * theme, content, elevation and modifier. The incoming Integer is ignored; changedFlags | 1 goes
 * through y0_2.u, so for example 4 becomes 5 before the call.
 */
package app.theme;

import Ed.y0_2;

import Kb.F_2;

public final class DorlafenFloatContent implements Yb.p_2 {
    public final DorlafenTheme theme;
    public final R.c_2 content;
    public final float elevation;
    public final a0.a_2 modifier;
    public final int changedFlags;

    public DorlafenFloatContent(DorlafenTheme theme1, R.c_2 content, float elevation, a0.a_2 modifier, int changedFlags) {
        theme = theme1;
        this.content = content;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composer1, Object changed) {
        S.k_2 composer = S.k_2.w(composer1);
        ((Integer) changed).intValue();
        int changed1 = y0_2.u(changedFlags | 1);
        ThemeLocalsKt.ThemedPageWithWindow(theme, content, this.elevation, modifier, composer, changed1);
        return F_2.a;
    }
}
