/*
 * Three-argument composable lambda, called with a RowScope, that draws one
 * DialogButtons.IconActionButton whose click runs onAccept through a ButtonClickAction. That
 * action is reused until composer.I returns true for onAccept or composer.f() returns the
 * S.k_2.a_2.a sentinel.
 */
package app.consent.ui;

import androidx.compose.foundation.layout.RowScope;

import handlers.ButtonClickAction;
import app.dialog.DialogButtons;

public final class TopAppBarContent extends Zb.p_2 implements Yb.q_2 {
    public final Zb.p_2 $onAccept;

    /**
     * The int argument is not stored.
     */
    public TopAppBarContent(int i, Yb.a_2 function0) {
        super(3);
        this.$onAccept = (Zb.p_2) function0;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        runtime.Composer composer = S.k_2.w(obj2);
        int changed = ((Number) obj3).intValue();
        Zb.n_2.f(scope, "$this$TopAppBar");
        // Example: changed 16 masked with 81 gives 16, so the body is skipped only if composer.s()
        // is true.
        if ((changed & 81) != 16 || !composer.s()) {
            // The third padding value is 20 when R.d_2.c, given the window size from
            // windowSizeLocal and 1, returns 0 or more, and 4 otherwise.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, R.d_2.c(((R.c_2) composer.q(app.consent3.ConsentScreen.windowSizeLocal)).a, 1) >= 0 ? 20 : 4, 0.0f, 11);
            composer.e(1157296644);
            Zb.p_2 onAccept = this.$onAccept;
            boolean invalid = composer.I(onAccept);
            Object action = composer.f();
            if (invalid || action == S.k_2.a_2.a) {
                action = new ButtonClickAction((Yb.a_2) onAccept);
                composer.B(action);
            }
            composer.F();
            DialogButtons.IconActionButton(0, composer, (Yb.a_2) action, modifier);
        } else {
            composer.u();
        }
        return Kb.F_2.a;
    }
}
