/*
 * Holder that showConsentContent stores so it can be called again: it keeps every argument of that
 * call, and invoke re-runs showConsentContent with the same values and the composer passed in.
 */
package app.consent.ui2;

import Ed.y0_2;

import consenthost.ConsentHost;

import consent.core.model.ConsentConfig;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w3.M_2;

public final class ConsentDialogContent extends Lambda implements Function2 {
    public final ConsentConfig consentConfig;
    public final Integer num;
    public final ConsentViewModel viewModel;
    public final Function0<Unit> onDismiss;
    public final M_2 host;
    public final ConsentHost callbacks;
    /**
     * The flags int from the original call; invoke sets bit 0 and passes it through y0_2.u, so
     * 0x10 becomes y0_2.u(0x11).
     */
    public final int changed;

    public ConsentDialogContent(ConsentConfig consentConfig, Integer num, ConsentViewModel consentViewModel, Function0 function0, M_2 host, ConsentHost consentHost, int i) {
        super(2);
        this.consentConfig = consentConfig;
        this.num = num;
        this.viewModel = consentViewModel;
        this.onDismiss = function0;
        this.host = host;
        this.callbacks = consentHost;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        int updateChangedFlags = y0_2.u(this.changed | 1);
        ConsentUiKt.showConsentContent(this.consentConfig, this.num, this.viewModel, this.onDismiss, this.host, this.callbacks, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
