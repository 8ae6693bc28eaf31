/*
 * Completes the consent configuration load by turning a decoded ConsentConfig or a failure into
 * the owning ConsentManager's stateFlow value. This replaces the LoadingState that ConsentManager
 * sets before it starts the fetch. A config yields ReadyState, and a null config yields IdleState.
 */
package app.consent;

import Kb.Unit;

import Zb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import consent.core.model.ConsentConfig;

public final class ConsentInitHandler extends Lambda implements kotlin.jvm.functions.Function2 {
    public final ConsentManager manager;

    public ConsentInitHandler(ConsentManager manager) {
        super(2);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object result, Object failure) {
        ConsentConfig consentDTO = (ConsentConfig) result;
        // The failure is cast to Exception, so any other Throwable passed here throws
        // ClassCastException.
        Throwable error = (Exception) failure;
        ConsentManager manager = this.manager;
        ConsentState tryParseOrNull;
        if (consentDTO != null) {
            tryParseOrNull = new ConsentState.ReadyState(consentDTO);
        } else {
            Intrinsics.f("Error initializing SDK: " + (error != null ? error.getMessage() : null), "message");
            tryParseOrNull = ConsentState.IdleState.instance;
        }
        manager.stateFlow.setValue(tryParseOrNull);
        return Unit.a;
    }
}
