/*
 * Holds the arguments of one ToggleLabelRow call and replays that call when invoked as a restart
 * block with a composer. The Integer argument to invoke is unboxed and then discarded.
 */
package app.dialog;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.consent.ui.ConsentToggleLambda;

import runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ToggleLabelLambda extends Lambda implements Function2 {
    public final String $text;
    public final boolean $checked;
    public final boolean $enabled;
    public final ConsentToggleLambda $toggle;
    public final Modifier $modifier;

    public ToggleLabelLambda(String text, boolean checked, boolean enabled, ConsentToggleLambda toggle, Modifier modifier, int changed) {
        super(2);
        this.$text = text;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$toggle = toggle;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // The flags start from the constant 1 alone, since the constructor's changed argument is
        // not stored in any field.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(1);
        // Fields go back in constructor order, so ToggleLabelRow gets its second and third
        // arguments at the same positions it supplied them.
        ToggleUiKt.ToggleLabelRow(this.$text, this.$checked, this.$enabled, this.$toggle, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
