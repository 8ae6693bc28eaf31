/*
 * Replays a ShowPoster call for the captured modifier; invoke converts the composer with S.k_2.w
 * and passes flags derived from the fixed value 1.
 */
package app.player.controls;

import Ed.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ScreenComponents.ShowPoster on recomposition.
 */
public final class ClickHandlerContent implements Function2 {
    /**
     * The only argument ShowPoster takes besides the composer and the flags.
     */
    public final androidx.compose.ui.Modifier modifier;

    public ClickHandlerContent(androidx.compose.ui.Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        int flags = y0_2.u(1);
        ScreenComponents.ShowPoster(this.modifier, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
