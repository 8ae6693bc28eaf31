package app.stats;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;
import S.q0_2;

import Yb.Function2;

import androidx.compose.ui.Modifier;

/**
 * Second restart block for PlaybackStats, same as ContentLambda.
 */
public final class ContentLambda2 implements Function2 {
    public final Modifier $modifier;
    public final q0_2 $state;

    public ContentLambda2(q0_2 state, Modifier modifier, int changed) {
        this.$state = state;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Only the forced bit is passed on restart.
        StatsOverlayKt.PlaybackStats(this.$state, this.$modifier, composer, y0_2.u(1));
        return Unit.a;
    }
}
