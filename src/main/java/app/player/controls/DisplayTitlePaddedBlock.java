/*
 * Saves the arguments of one DisplayTitleWithHeadline call, which that function stores in its
 * scope's d field, so D can repeat the call with the same title, modifier, styles and padding.
 */
package app.player.controls;

import Ed.y0_2;

public final class DisplayTitlePaddedBlock implements Yb.p_2 {
    public final DisplayTitle displayTitle;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle titleStyle;
    public final androidx.compose.ui.text.TextStyle headlineStyle;
    public final float padding;

    public DisplayTitlePaddedBlock(DisplayTitle displayTitle, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle titleStyle, androidx.compose.ui.text.TextStyle headlineStyle, float f, int i) {
        this.displayTitle = displayTitle;
        this.modifier = modifier;
        this.titleStyle = titleStyle;
        this.headlineStyle = headlineStyle;
        this.padding = f;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // Unlike DisplayTitleBlock, the flags passed on are a fixed constant run through y0_2.u,
        // not flags saved from the original call.
        int u = y0_2.u(24577);
        DisplayTitleTextKt.DisplayTitleWithHeadline(this.displayTitle, this.modifier, this.titleStyle, this.headlineStyle, this.padding, composer, u);
        return Kb.F_2.a;
    }
}
