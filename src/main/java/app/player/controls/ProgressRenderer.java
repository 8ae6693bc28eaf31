/*
 * Keeps the arguments of a TitleLayoutKt.PaddedTitleBox call, and D repeats that call with a
 * composer from S.k_2.w and returns Kb.F_2.a.
 */
package app.player.controls;

import Ed.y0_2;

public final class ProgressRenderer implements Yb.p_2 {
    public final float strokeWidth;
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final A.m_2 colors;
    public final float progress;

    public ProgressRenderer(int index, float progress, A.m_2 colors, float strokeWidth, androidx.compose.ui.Modifier modifier, int changed) {
        this.index = index;
        this.progress = progress;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object composer, Object changed) {
        S.k_2 currentComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // The flags passed on always come from the fixed value 1 run through y0_2.u.
        int updatedFlags = y0_2.u(1);
        TitleLayoutKt.PaddedTitleBox(this.index, this.progress, this.colors, this.strokeWidth, this.modifier, currentComposer, updatedFlags);
        return Kb.F_2.a;
    }
}
