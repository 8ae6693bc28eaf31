/*
 * Stores one VodTimeLabel call, made up of the VOD position, modifier, enabled flag and changed
 * mask, and replays it when invoke supplies a composer.
 */
package app.player.controls;

import Ed.y0_2;

import app.player3.PlaybackPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerControlsSharedKt.VideoProgress (compiled as VodTimeLabel) on recomposition.
 */
public final class ErrorContent implements Function2 {
    public final PlaybackPosition.PositionInfo.VodPosition state;
    public final int $$changed1;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    public ErrorContent(PlaybackPosition.PositionInfo.VodPosition state, androidx.compose.ui.Modifier modifier, boolean enabled, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.$$changed1 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Bit 0 is set on the captured mask before y0_2.u, so a mask of 4 becomes 5.
        int flags = y0_2.u(this.$$changed1 | 1);
        PlayerControlsSharedKt.VodTimeLabel(this.state, this.modifier, this.enabled, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
