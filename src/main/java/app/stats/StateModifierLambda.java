package app.stats;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;
import S.q0_2;

import Yb.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart block for StatsOverlay; the changed mask passed in is ignored.
 */
public final class StateModifierLambda implements Function2 {
    public final Modifier $modifier;
    public final q0_2 $state;

    public StateModifierLambda(q0_2 state, Modifier modifier, int changed) {
        this.$state = state;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Always restarts with changed value 7.
        StatsOverlayKt.StatsOverlay(this.$state, this.$modifier, composer, y0_2.u(7));
        return Unit.a;
    }
}
