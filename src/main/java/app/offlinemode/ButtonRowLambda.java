/*
 * Restart lambda for ButtonCard: it keeps one call's flags, click handler and modifier. When
 * invoked with a composer, it runs ButtonCard again, passing flags2 | 1 through Ed.y0_2.u.
 */
package app.offlinemode;

import kotlin.Unit;
import S.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the defaultsInvalidate value that the original ButtonCard call received.
     */
    public final int flags2;

    public ButtonRowLambda(int i, Function0 onClick, androidx.compose.ui.Modifier modifier) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags2 = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        ((Integer) changedArg).intValue();
        ButtonComponents.ButtonCard(Ed.y0_2.u(this.flags2 | 1), composer, this.onClick, this.modifier);
        return Unit.INSTANCE;
    }
}
