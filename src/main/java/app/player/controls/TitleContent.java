/*
 * Replays a ShowMessage call with the captured title and modifier. The changed mask gets bit 0 set
 * before y0_2.u, and the defaults mask is passed through as the final argument.
 */
package app.player.controls;

import Ed.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerControlsSharedKt.ShowMessage on recomposition.
 */
public final class TitleContent implements Function2 {
    public final int $$changed1;
    public final int $$default;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The text given to ShowMessage as its first argument, ahead of the modifier.
     */
    public final String title;

    public TitleContent(String title, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.$$changed1 = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        int flags = y0_2.u(this.$$changed1 | 1);
        PlayerControlsSharedKt.ShowMessage(this.title, this.modifier, typedComposer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
