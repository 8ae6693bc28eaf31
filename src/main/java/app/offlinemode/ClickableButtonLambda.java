/*
 * Restart lambda for ButtonSection: it keeps the click handler and the caller's default mask. On
 * invocation it calls ButtonSection with them and with change flags from Ed.y0_2.u(1).
 */
package app.offlinemode;

import kotlin.Unit;
import S.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableButtonLambda implements Function2 {
    public final Function0 onClick;
    public final int flags1;

    /**
     * Only flags2, the default mask, is kept; i is not stored.
     */
    public ClickableButtonLambda(int i, int flags2, Function0 onClick) {
        this.onClick = onClick;
        this.flags1 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        ((Integer) changedArg).intValue();
        int flags2 = Ed.y0_2.u(1);
        ButtonComponents.ButtonSection(this.onClick, composer, flags2, this.flags1);
        return Unit.INSTANCE;
    }
}
