/*
 * Saves the arguments of one DisplayTitleSection call so the call can be made again.
 * DisplayTitleSection stores an instance in its scope's d field, and D repeats the call with the
 * saved fields. The saved styles are the ones DisplayTitleSection resolved, so any theme defaults
 * are already applied.
 */
package app.player.controls;

import Ed.y0_2;

public final class DisplayTitleBlock implements Yb.p_2 {
    public final DisplayTitle displayTitle;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle titleStyle;
    public final androidx.compose.ui.text.TextStyle headlineStyle;
    public final androidx.compose.ui.text.TextStyle ownerStyle;
    public final int changed;

    public DisplayTitleBlock(DisplayTitle displayTitle, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle titleStyle, androidx.compose.ui.text.TextStyle headlineStyle, androidx.compose.ui.text.TextStyle ownerStyle, int i) {
        this.displayTitle = displayTitle;
        this.modifier = modifier;
        this.titleStyle = titleStyle;
        this.headlineStyle = headlineStyle;
        this.ownerStyle = ownerStyle;
        this.changed = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // The second argument is only cast to Integer and never read; a non-Integer value throws
        // ClassCastException.
        S.k_2 composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the saved flags before y0_2.u; DisplayTitleSection tests bit 0 when
        // it chooses between the passed styles and the theme defaults.
        int u = y0_2.u(this.changed | 1);
        DisplayTitleTextKt.DisplayTitleSection(this.displayTitle, this.modifier, this.titleStyle, this.headlineStyle, this.ownerStyle, composer, u);
        return Kb.F_2.a;
    }
}
