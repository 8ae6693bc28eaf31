/*
 * Zero-argument reject callback: it calls updateAll(false) on the view model, reads the
 * selected-id set held after that call, saves it through the view model's consent SDK, and then
 * runs onReject. It mirrors AcceptConsentAction.
 */
package app.consent.ui2;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RejectConsentAction extends Lambda implements Function0 {
    public final ConsentViewModel viewModel;
    public final Function0<Unit> onReject;

    public RejectConsentAction(ConsentViewModel consentViewModel, Function0<Unit> function0) {
        super(0);
        this.viewModel = consentViewModel;
        this.onReject = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConsentViewModel consentViewModel = this.viewModel;
        consentViewModel.updateAll(false);
        kotlinx.collections.immutable.ImmutableSet consentSelection = (kotlinx.collections.immutable.ImmutableSet) consentViewModel.getSelectedIds().getValue();
        // If the view model holds no selection, no save happens, yet onReject still runs.
        if (consentSelection != null) {
            consentViewModel.getConsentSDK().saveConsent(consentSelection);
        }
        this.onReject.invoke();
        return Unit.INSTANCE;
    }
}
