package app.stats;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;
import S.q0_2;

import Yb.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart block for PlaybackStats with forced bit 0.
 */
public final class ContentLambda implements Function2 {
    public final Modifier $modifier;
    public final q0_2 $state;

    public ContentLambda(q0_2 state, Modifier modifier, int changed) {
        this.$state = state;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Caller changed bits are not kept; only bit 0 is set.
        StatsOverlayKt.PlaybackStats(this.$state, this.$modifier, composer, y0_2.u(1));
        return Unit.a;
    }
}
