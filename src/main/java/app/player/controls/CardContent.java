/*
 * Captures the title, modifier, enabled and selected flags and the click callback of one SkipIntro
 * call, and calls SkipIntro again with them, plus a composer from S.k_2.w, whenever invoke runs.
 */
package app.player.controls;

import Ed.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SkipIntroKt.SkipIntro on recomposition.
 */
public final class CardContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;

    public CardContent(String title, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, Function0 onClick, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Flags are derived from the fixed value 1 rather than from a stored mask, so each replay
        // starts from the same bits.
        int flags = y0_2.u(1);
        SkipIntroKt.SkipIntro(this.title, this.modifier, this.enabled, this.selected, this.onClick, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
