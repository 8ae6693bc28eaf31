/*
 * Zero-argument accept callback: it calls updateAll(true) on the view model, reads the selected-id
 * set held after that call, saves it through the view model's consent SDK, and then runs onAccept.
 * RejectConsentAction does the same with false.
 */
package app.consent.ui2;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AcceptConsentAction extends Lambda implements Function0 {
    public final ConsentViewModel viewModel;
    public final Function0<Unit> onAccept;

    public AcceptConsentAction(ConsentViewModel consentViewModel, Function0<Unit> function0) {
        super(0);
        this.viewModel = consentViewModel;
        this.onAccept = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConsentViewModel consentViewModel = this.viewModel;
        consentViewModel.updateAll(true);
        kotlinx.collections.immutable.ImmutableSet consentSelection = (kotlinx.collections.immutable.ImmutableSet) consentViewModel.getSelectedIds().getValue();
        // A null selection skips the save, but onAccept still runs.
        if (consentSelection != null) {
            consentViewModel.getConsentSDK().saveConsent(consentSelection);
        }
        this.onAccept.invoke();
        return Unit.INSTANCE;
    }
}
