/*
 * Holds six arguments, and D repeats TitleLayoutKt.AnimatedTitleContainer with them and a composer
 * from S.k_2.w, returning Kb.F_2.a.
 */
package app.player.controls;

import Ed.y0_2;

public final class GridRenderer implements Yb.p_2 {
    public final int columns;
    public final float spacing;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int rows;
    public final float padding;

    public GridRenderer(int rows, int columns, float spacing, float padding, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.rows = rows;
        this.columns = columns;
        this.spacing = spacing;
        this.padding = padding;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object composer, Object changed) {
        S.k_2 currentComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // The flags are the fixed value 3073 (bits 0, 10 and 11), not a stored field. D's changed
        // argument is only cast to Integer.
        int updatedFlags = y0_2.u(3073);
        TitleLayoutKt.AnimatedTitleContainer(this.rows, this.columns, this.spacing, this.padding, this.onClick, this.modifier, currentComposer, updatedFlags);
        return Kb.F_2.a;
    }
}
