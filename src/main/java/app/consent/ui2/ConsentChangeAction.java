/*
 * Two-argument callback handed to the banner screen that forwards one selection change to the view
 * model as updateSelection(id, value).
 */
package app.consent.ui2;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


public final class ConsentChangeAction extends Zb.p_2 implements Yb.p_2 {
    public final ConsentViewModel viewModel;

    public ConsentChangeAction(ConsentViewModel consentViewModel) {
        super(2);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // Arguments come flag first and id second, the reverse of updateSelection's order; a null
        // id fails the check below.
        boolean booleanValue = (Boolean) obj;
        String id = (String) obj2;
        Intrinsics.checkNotNullParameter(id, "consentId");
        this.viewModel.updateSelection(id, booleanValue);
        return Unit.INSTANCE;
    }
}
