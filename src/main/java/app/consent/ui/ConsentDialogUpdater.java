/*
 * Two-argument lambda that calls SizeUtils.ConsentDialog again with the values captured at
 * construction: sdk, showDialog, dialogState, previousScreen, dialogTheme, onDismiss and the
 * flags.
 */
package app.consent.ui;

import Ed.y0_2;

import app.reflect.SizeUtils;
import app.consent.ConsentManager;
import util.DialogTheme;

public final class ConsentDialogUpdater extends Zb.p_2 implements Yb.p_2 {
    public final O.I_2 $dialogState;
    public final DialogTheme $dialogTheme;
    public final Yb.a_2<Kb.F_2> $onDismiss;
    public final Integer $previousScreen;
    public final boolean $showDialog;
    public final ConsentManager $sdk;
    public final int $theme$inlined;

    public ConsentDialogUpdater(ConsentManager sdk, boolean showDialog, O.I_2 dialogState, Integer num, DialogTheme dialogTheme, Yb.a_2 onDismiss, int i) {
        super(2);
        this.$sdk = sdk;
        this.$showDialog = showDialog;
        this.$dialogState = dialogState;
        this.$previousScreen = num;
        this.$dialogTheme = dialogTheme;
        this.$onDismiss = onDismiss;
        this.$theme$inlined = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // The int argument passed to D is read and discarded; the flags come only from the
        // captured $theme$inlined. Bit 0 is set before y0_2.u, so a captured 6 becomes 7, and 7
        // stays 7.
        int changed = y0_2.u(this.$theme$inlined | 1);
        SizeUtils.ConsentDialog(this.$sdk, this.$showDialog, this.$dialogState, this.$previousScreen, this.$dialogTheme, this.$onDismiss, composer, changed);
        return Kb.F_2.a;
    }
}
