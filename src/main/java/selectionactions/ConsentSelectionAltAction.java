/*
 * Called without arguments, it reads the view model's current selection, passes it to the consent
 * SDK to be saved, and then always calls onDone.
 */
package selectionactions;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the consents as selected, then calls onDone.
 */
public final class ConsentSelectionAltAction extends Zb.p_2 implements Yb.a_2 {
    public final ConsentViewModel viewModel;
    public final int kind;
    public final Function0<Unit> onDone;

    public ConsentSelectionAltAction(ConsentViewModel viewModel, int kind, Function0<Unit> onDone) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        kotlinx.collections.immutable.ImmutableSet consentSelection = (kotlinx.collections.immutable.ImmutableSet) viewModel.getSelectedIds().getValue();
        // With no selection yet nothing is saved, but onDone still runs, so the caller moves on
        // either way.
        if (consentSelection != null) {
            viewModel.getConsentSDK().saveConsent(consentSelection);
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
