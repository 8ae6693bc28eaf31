/*
 * Zero-argument callback: b() calls invoke() on the stored AcceptConsentAction and returns Unit,
 * keeping no other state.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.consent.ui2.AcceptConsentAction;

public final class ConsentDismissLambda extends Zb.p_2 implements Yb.a_2 {
    public final AcceptConsentAction controller;

    public ConsentDismissLambda(AcceptConsentAction controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object b() {
        this.controller.invoke();
        return Unit.INSTANCE;
    }
}
