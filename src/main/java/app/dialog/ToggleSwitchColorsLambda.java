/*
 * Restart block for ToggleSwitch: it keeps one call's checked state, modifier, callback and caller
 * flags, and replays that call against whichever composer invoke receives. The Integer argument is
 * unboxed and ignored.
 */
package app.dialog;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ToggleSwitchColorsLambda extends Lambda implements Function2 {
    public final boolean $checked;
    public final Function1 $onChange;
    public final Modifier $modifier;
    public final int $$changed;

    public ToggleSwitchColorsLambda(boolean checked, Modifier modifier, Function1 function, int changed) {
        super(2);
        this.$checked = checked;
        this.$modifier = modifier;
        this.$onChange = function;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored caller flags before they pass through updateChangedFlags.
        // ToggleSwitch's skip mask includes bit 0 and expects it clear.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1);
        ToggleUiKt.ToggleSwitch(this.$checked, this.$modifier, this.$onChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
