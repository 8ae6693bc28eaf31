package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.consent.ui2.AcceptConsentAction;

/**
 * Adapts the controller's dismiss to a no-argument callback.
 */
public final class ConsentDismissLambda extends Lambda implements Function0 {
    public final AcceptConsentAction controller;

    public ConsentDismissLambda(AcceptConsentAction controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.invoke();
        return Unit.INSTANCE;
    }
}
