/*
 * Re-invokes the styled dialog button with the captured text, modifier, click callback and flags
 * whenever this lambda is called with a composer. The incoming flag argument is read and then
 * ignored.
 */
package app.dialog;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ButtonLambda extends Lambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0<Unit> content;
    public final int changed;

    /**
     * The parameter order differs from the field order, so callers must pass flags first and text
     * last.
     */
    public ButtonLambda(int changed, Function0 content, Modifier modifier, String text) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        ((Number) changedValue).intValue();
        // Setting the low bit before the update turns stored flags 0x6 into 0x7.
        int changed2 = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        DialogButtons.StyledButton(changed2, S.k_2.w(composer), this.content, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
