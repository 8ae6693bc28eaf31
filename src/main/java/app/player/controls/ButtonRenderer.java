/*
 * Holds the arguments of one SkipButton call so the call can be repeated. SkipButton stores a new
 * instance in the d field of the scope returned by V(), and D later passes these values and a
 * composer from S.k_2.w back to SkipButton.
 */
package app.player.controls;

import Ed.y0_2;

public final class ButtonRenderer implements Yb.p_2 {
    public final a0.a_2 icon;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    public final boolean checked;

    public ButtonRenderer(androidx.compose.ui.Modifier modifier, boolean checked, kotlin.jvm.functions.Function0 onClick, String label, a0.a_2 icon, int changedFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.label = label;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composer, Object changed) {
        S.k_2 currentComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored flags before they go through y0_2.u. D's own changed argument
        // is only cast to Integer, so anything else throws ClassCastException.
        int updatedFlags = y0_2.u(this.changedFlags | 1);
        SkipButtonKt.SkipButton(this.modifier, this.checked, this.onClick, this.label, this.icon, currentComposer, updatedFlags);
        return Kb.F_2.a;
    }
}
