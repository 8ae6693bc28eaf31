/*
 * Holds the arguments of one handleEffects call, the controls state, the click callback and the
 * changed mask, so that invoke can call handleEffects again with them and a composer converted by
 * S.k_2.w.
 */
package app.player.controls;

import Ed.y0_2;

import app.player.controls.state.PlayerControlsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerControlsSharedKt.handleEffects on recomposition.
 */
public final class ButtonContent implements Function2 {
    /**
     * Changed mask captured from the first call; invoke uses it to build the flags.
     */
    public final int $$changed;
    public final PlayerControlsState state;
    public final Function0 onClick;

    public ButtonContent(PlayerControlsState state, Function0 onClick, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Bit 0 is OR-ed into the stored mask before y0_2.u, so a stored mask of 6 is passed as 7.
        int flags = y0_2.u(this.$$changed | 1);
        PlayerControlsSharedKt.handleEffects(this.state, this.onClick, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
