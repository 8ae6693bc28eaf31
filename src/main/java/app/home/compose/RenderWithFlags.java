/*
 * Calls ButtonRowContent.LiveOffsetRow with the label, click callback and modifier captured at
 * construction.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RenderWithFlags implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameter order is changed, onClick, modifier, label, which differs from the field
     * order. LiveOffsetRow takes the mask and composer first, then onClick, modifier and label.
     */
    public RenderWithFlags(int changed, Function0 onClick, Modifier modifier, String label) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // A stored changed value of 0 reaches updateChangedFlags as 1.
        ButtonRowContent.LiveOffsetRow(RecomposeScopeUtil.updateChangedFlags(this.changed | 1), composer2, this.onClick, this.modifier, this.label);
        return Unit.INSTANCE;
    }
}
