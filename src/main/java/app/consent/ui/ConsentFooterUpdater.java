/*
 * Two-argument lambda that calls ConsentUiKt.ConsentFooter with the sdk, theme, accepted flag,
 * ConsentHost and click handler captured at construction.
 */
package app.consent.ui;

import Ed.y0_2;

import app.consent.ui2.ConsentUiKt;
import app.consent.ConsentManager;
import app.consent3.ConsentStyle;
import consenthost.ConsentHost;

public final class ConsentFooterUpdater extends Zb.p_2 implements Yb.p_2 {
    public final boolean $accepted;
    public final ConsentHost $dialogTheme;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final ConsentManager $sdk;
    public final ConsentStyle $theme;

    /**
     * The trailing int argument is not stored.
     */
    public ConsentFooterUpdater(ConsentManager sdk, ConsentStyle theme, boolean accepted, ConsentHost dialogTheme, kotlin.jvm.functions.Function0 onClick, int i) {
        super(2);
        this.$sdk = sdk;
        this.$theme = theme;
        this.$accepted = accepted;
        this.$dialogTheme = dialogTheme;
        this.$onClick = onClick;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // The flags passed on are always y0_2.u(9), whatever int was given to the constructor or
        // to D.
        int changed = y0_2.u(9);
        ConsentUiKt.ConsentFooter(this.$sdk, this.$theme, this.$accepted, this.$dialogTheme, this.$onClick, composer, changed);
        return Kb.F_2.a;
    }
}
