/*
 * Redraws the toggle spacer with the captured modifier each time it is called with a composer,
 * ignoring the incoming flag argument.
 */
package app.dialog;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ButtonPreviewLambda extends Lambda implements Function2 {
    public final Modifier modifier;

    // The changed value is not kept; the flags are recomputed on each call
    public ButtonPreviewLambda(Modifier modifier, int changed) {
        super(2);
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags start at 1 on every call, whatever the constructor or the caller passed.
        int changed = RecomposeScopeUtil.updateChangedFlags(1);
        // The modifier goes first and the flags last, which differs from the styled button's
        // argument order.
        ToggleUiKt.ToggleSpacer(this.modifier, S.k_2.w(composer), changed);
        return Unit.INSTANCE;
    }
}
