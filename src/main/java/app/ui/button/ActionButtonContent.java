/*
 * Restart callback that calls ActionButton.show again with the captured onClick, modifier, content
 * and flags, and returns Unit.
 */
package app.ui.button;

import Ed.y0_2;
import Kb.Unit;
import S.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final a0.a_2 content;
    public final int flags;

    public ActionButtonContent(Function0 function0, Modifier modifier, a0.a_2 composableLambda, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.content = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Bit 0 is forced on each replay before the flags pass through y0_2.u. For example, flags
        // 0x30 become 0x31.
        int flags = this.flags | 1;
        ActionButton.show(this.onClick, this.modifier, this.content, S.k_2.w(composer), y0_2.u(flags));
        return Unit.a;
    }
}
