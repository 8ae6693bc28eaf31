/*
 * Replays a VideoProgress call with the captured modifier and visible flag. The changed mask is
 * passed with bit 0 set, and the defaults mask is passed unchanged as the last argument.
 */
package app.player.controls;

import Ed.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerControlsSharedKt.LiveIndicator (compiled as VideoProgress) on recomposition.
 */
public final class SpacerContent implements Function2 {
    public final int $$changed1;
    /**
     * The defaults mask is forwarded as is, whereas $$changed1 gets bit 0 added.
     */
    public final int $$default;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;

    public SpacerContent(androidx.compose.ui.Modifier modifier, boolean visible, int changed, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.$$changed1 = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        int flags = y0_2.u(this.$$changed1 | 1);
        PlayerControlsSharedKt.VideoProgress(this.modifier, this.visible, typedComposer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
