/*
 * Two-argument callback that re-invokes ThemeLocalsKt.ThemedPage with the captured theme, content
 * and modifier. The incoming Integer is unboxed and ignored; changedFlags | 1 goes through y0_2.u
 * instead. For example, changedFlags 6 becomes 7 before that call.
 */
package app.theme;

import Ed.y0_2;

import Kb.F_2;

public final class DorlafenColorsContent implements Yb.p_2 {
    public final DorlafenTheme theme;
    public final R.c_2 content;
    public final a0.a_2 modifier;
    public final int changedFlags;

    public DorlafenColorsContent(DorlafenTheme theme, R.c_2 content, a0.a_2 modifier, int changedFlags) {
        this.theme = theme;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composer1, Object changed) {
        S.k_2 composer = S.k_2.w(composer1);
        ((Integer) changed).intValue();
        int changed1 = y0_2.u(changedFlags | 1);
        ThemeLocalsKt.ThemedPage(this.theme, this.content, modifier, composer, changed1);
        return F_2.a;
    }
}
