/*
 * Restart callback that ConsentButtons stores in its recompose scope's d field. When it is invoked
 * with a composer, it calls ConsentButtons again with the six values captured at the end of the
 * last run.
 */
package app.consent.ui;

import androidx.compose.ui.platform.UriHandler;

import Ed.y0_2;

public final class ConsentBodyUpdater extends Zb.p_2 implements Yb.p_2 {
    public final consent.core.model.ConsentConfig consentConfig;

    public final j0.z_2 checkedState;

    public final j0.z_2 contentOptions;

    public final UriHandler languageCode;

    public final Integer imageRes;

    public final int changedFlags;

    public ConsentBodyUpdater(consent.core.model.ConsentConfig consentConfig, j0.z_2 checkedState, j0.z_2 contentOptions, UriHandler languageCode, Integer imageRes, int changedFlags) {
        super(2);
        this.consentConfig = consentConfig;
        this.checkedState = checkedState;
        this.contentOptions = contentOptions;
        this.languageCode = languageCode;
        this.imageRes = imageRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composerArg, Object changedArg) {
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before the captured flags go through y0_2.u. The second argument is
        // unboxed, but its value plays no part, so every rerun uses the flags from the call that
        // built this object.
        int updatedFlags = y0_2.u(this.changedFlags | 1);
        ConsentScreen2.ConsentButtons(this.consentConfig, this.checkedState, this.contentOptions, this.languageCode, this.imageRes, composer, updatedFlags);
        return Kb.F_2.a;
    }
}
