/*
 * Stores the seven arguments of a TitleLayoutKt.TitleSection call, and D repeats that call with a
 * composer from S.k_2.w, returning Kb.F_2.a.
 */
package app.player.controls;

import Ed.y0_2;

public final class SkipIntroRenderer implements Yb.p_2 {
    public final boolean checked;
    public final int changedFlags;
    public final boolean enabled;
    /**
     * Typed as a MutableInteractionSource; it is passed unchanged as TitleSection's sixth
     * argument.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource transitionState;
    public final boolean showLabel;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showSkip;

    public SkipIntroRenderer(boolean showSkip, boolean enabled, boolean checked, boolean showLabel, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource transitionState, int changedFlags) {
        this.showSkip = showSkip;
        this.enabled = enabled;
        this.checked = checked;
        this.showLabel = showLabel;
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composer, Object changed) {
        S.k_2 currentComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored flags before y0_2.u, as in ButtonRenderer. D's own changed
        // argument is only cast to Integer.
        int updatedFlags = y0_2.u(this.changedFlags | 1);
        TitleLayoutKt.TitleSection(this.showSkip, this.enabled, this.checked, this.showLabel, this.modifier, this.transitionState, currentComposer, updatedFlags);
        return Kb.F_2.a;
    }
}
