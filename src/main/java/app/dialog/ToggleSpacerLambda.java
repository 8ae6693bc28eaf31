/*
 * Runs ToggleSpacer again with the modifier and change flags captured at construction, so the
 * composable can be restarted by itself.
 */
package app.dialog;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Restart block for ToggleSpacer that re-runs it with the captured modifier.
 */
public final class ToggleSpacerLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;

    public ToggleSpacerLambda(Modifier modifier, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set and go through updateChangedFlags before the
        // call.
        ToggleUiKt.ToggleSpacer(this.$modifier, composer, RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
