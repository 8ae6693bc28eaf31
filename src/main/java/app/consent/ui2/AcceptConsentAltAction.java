/*
 * Same accept sequence as AcceptConsentAction, exposed through b() on the Zb.p_2 and Yb.a_2 types
 * instead of Function0.invoke; showConsentBanner uses this one. It calls updateAll(true), saves
 * the selected-id set, then runs onAccept.
 */
package app.consent.ui2;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class AcceptConsentAltAction extends Zb.p_2 implements Yb.a_2 {
    public final ConsentViewModel viewModel;
    public final Function0<Unit> onAccept;

    public AcceptConsentAltAction(ConsentViewModel consentViewModel, Function0<Unit> function0) {
        super(0);
        this.viewModel = consentViewModel;
        this.onAccept = function0;
    }

    @Override
    public final Object b() {
        ConsentViewModel consentViewModel = this.viewModel;
        consentViewModel.updateAll(true);
        kotlinx.collections.immutable.ImmutableSet consentSelection = (kotlinx.collections.immutable.ImmutableSet) consentViewModel.getSelectedIds().getValue();
        // With a null selection nothing is saved, and onAccept is called anyway.
        if (consentSelection != null) {
            consentViewModel.getConsentSDK().saveConsent(consentSelection);
        }
        this.onAccept.invoke();
        return Unit.INSTANCE;
    }
}
