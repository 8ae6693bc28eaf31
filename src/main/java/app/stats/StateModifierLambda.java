/*
 * Keeps a state and a modifier and, when invoked, casts its first argument to a Composer with
 * S.k_2.w and calls StatsOverlay again with them and the fixed flag y0_2.u(7).
 */
package app.stats;

import Ed.y0_2;

import Kb.Unit;

import S.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class StateModifierLambda implements Function2 {
    public final Modifier $modifier;
    public final androidx.compose.runtime.MutableState $state;

    public StateModifierLambda(androidx.compose.runtime.MutableState state, Modifier modifier, int changed) {
        this.$state = state;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = S.k_2.w(obj);
        StatsOverlayKt.StatsOverlay(this.$state, this.$modifier, composer, y0_2.u(7));
        return Unit.a;
    }
}
