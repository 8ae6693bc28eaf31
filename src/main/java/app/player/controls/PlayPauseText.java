/*
 * Composable content lambda. It builds a modifier by applying inset through D0.L_2.c and then size
 * through e_2.h. It then calls O.b0_2.a with H0.c_2.a's result for iconRes, the string for
 * labelRes, that modifier and app.canvas.U_2.g.
 */
package app.player.controls;

import kotlin.Unit;
import S.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PlayPauseText implements Function2 {
    public final float inset;
    public final float size;
    public final int iconRes;
    public final int labelRes;

    public PlayPauseText(float inset, float size, int iconRes, int labelRes) {
        this.inset = inset;
        this.size = size;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing is
        // emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inset call wraps Modifier.Companion first, so size is applied to the modifier
            // that already carries the inset.
            Modifier modifier = androidx.compose.foundation.layout.e_2.h(D0.L_2.c(Modifier.Companion, this.inset), this.size);
            O.b0_2.a(H0.c_2.a(this.iconRes, 0, composer), D.g_2.p(this.labelRes, composer), modifier, app.canvas.U_2.g, composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }
}
