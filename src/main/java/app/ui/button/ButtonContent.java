/*
 * Three-argument Button content lambda that checks the RowScope receiver and then either skips or
 * invokes the wrapped content with the composer and flags 0.
 */
package app.ui.button;

import androidx.compose.foundation.layout.RowScope;
import Kb.Unit;
import S.Composer;
import kotlin.jvm.functions.Function3;
import Zb.Intrinsics;

public final class ButtonContent implements Function3 {
    public final a0.a_2 content;

    public ButtonContent(a0.a_2 composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object obj, Object obj2) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = S.k_2.w(obj);
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.f(rowScope, "$this$Button");
        // Skips when the bits under mask 0x11 equal 0x10 and composer.s() is true. For example,
        // 0x10 or 0x12 can skip, while 0x11 gives 0x11 and always draws.
        if ((intValue & 17) == 16 && composer.s()) {
            composer.u();
        } else {
            this.content.invoke(composer, 0);
        }
        return Unit.a;
    }
}
