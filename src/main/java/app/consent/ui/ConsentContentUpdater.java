/*
 * Restart callback that ConsentContent stores in its recompose scope's d field. When invoked with
 * a composer, it calls ConsentContent again with the captured config, both actions, the N.a_2, the
 * UriHandler, the image resource and the flags.
 */
package app.consent.ui;

import androidx.compose.ui.platform.UriHandler;

import Ed.y0_2;

public final class ConsentContentUpdater extends Zb.p_2 implements Yb.p_2 {
    public final consent.core.model.ConsentConfig consentConfig;

    public final app.consent.ui2.AcceptConsentAction acceptAction;

    public final N.a_2 contentOptionsState;

    public final Integer imageRes;

    public final int changedFlags;

    public final app.consent.ui2.RejectConsentAction rejectAction;

    public final UriHandler languageCode;

    /**
     * Arguments arrive in ConsentContent's parameter order. There the AcceptConsentAction is named
     * callbacks, the RejectConsentAction contentOptions and the N.a_2 onAccept; the field names
     * here follow the types instead.
     */
    public ConsentContentUpdater(consent.core.model.ConsentConfig consentConfig, app.consent.ui2.AcceptConsentAction acceptAction, app.consent.ui2.RejectConsentAction rejectAction, N.a_2 contentOptionsState, UriHandler languageCode, Integer imageRes, int changedFlags) {
        super(2);
        this.consentConfig = consentConfig;
        this.acceptAction = acceptAction;
        this.rejectAction = rejectAction;
        this.contentOptionsState = contentOptionsState;
        this.languageCode = languageCode;
        this.imageRes = imageRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object D(Object composerArg, Object changedArg) {
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        // Bit 0 is set before y0_2.u, and the incoming second argument's value is ignored. For
        // example, captured flags 0x40 become 0x41 before the call.
        int updatedFlags = y0_2.u(this.changedFlags | 1);
        ConsentScreen2.ConsentContent(this.consentConfig, this.acceptAction, this.rejectAction, this.contentOptionsState, this.languageCode, this.imageRes, composer, updatedFlags);
        return Kb.F_2.a;
    }
}
