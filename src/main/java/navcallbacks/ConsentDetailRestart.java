/*
 * Stores the arguments of one handleConsentIdArgument call so that every invocation repeats that
 * call with them; only the first invocation argument is passed on, after going through S.k_2.w.
 */
package navcallbacks;

import Ed.y0_2;

import app.consent.ui.ConsentViewModel;
import app.consent.ui2.ConsentUiKt;

import consent.core.model.ConsentConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w3.M_2;

/**
 * Restart lambda that re-invokes handleConsentIdArgument with the same arguments.
 */
public final class ConsentDetailRestart extends Lambda implements Function2 {
    public final M_2 host;
    public final w3.w_2 backStackEntry;
    public final ConsentConfig consentConfig;
    public final ConsentViewModel viewModel;
    public final int changed;

    public ConsentDetailRestart(M_2 host, w3.w_2 backStackEntry, ConsentConfig consentConfig, ConsentViewModel viewModel, int changed, int kind) {
        super(2);
        this.host = host;
        this.backStackEntry = backStackEntry;
        this.consentConfig = consentConfig;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The OR always sets the lowest bit: stored flags 4 become 5 and 5 stay 5, so each
        // invocation passes the same value to y0_2.u.
        ConsentUiKt.handleConsentIdArgument(host, backStackEntry, consentConfig, viewModel, S.k_2.w(obj), y0_2.u(changed | 1));
        return Unit.INSTANCE;
    }
}
