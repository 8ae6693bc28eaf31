/*
 * Reject sequence of RejectConsentAction exposed through b() on the Zb.p_2 and Yb.a_2 types;
 * showConsentBanner passes it next to AcceptConsentAltAction. It calls updateAll(false), saves the
 * selected-id set, then runs onReject.
 */
package app.consent.ui2;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class RejectConsentAltAction extends Zb.p_2 implements Yb.a_2 {
    public final ConsentViewModel viewModel;
    public final Function0<Unit> onReject;

    public RejectConsentAltAction(ConsentViewModel consentViewModel, Function0<Unit> function0) {
        super(0);
        this.viewModel = consentViewModel;
        this.onReject = function0;
    }

    @Override
    public final Object b() {
        ConsentViewModel consentViewModel = this.viewModel;
        consentViewModel.updateAll(false);
        kotlinx.collections.immutable.ImmutableSet consentSelection = (kotlinx.collections.immutable.ImmutableSet) consentViewModel.getSelectedIds().getValue();
        // A null selection skips saving, but onReject is still invoked.
        if (consentSelection != null) {
            consentViewModel.getConsentSDK().saveConsent(consentSelection);
        }
        this.onReject.invoke();
        return Unit.INSTANCE;
    }
}
