/*
 * Holder that showConsentBanner stores so the banner can be drawn again: it keeps host, config,
 * view model, the accepted flag, the dismiss callback and the flags int, and invoke calls
 * showConsentBanner with them and the given composer.
 */
package app.consent.ui2;

import Ed.y0_2;

import consent.core.model.ConsentConfig;

import app.consent.ui.ConsentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w3.M_2;

public final class ConsentSheetContent extends Lambda implements Function2 {
    public final M_2 host;
    public final ConsentConfig consentConfig;
    public final ConsentViewModel viewModel;
    public final boolean accepted;
    public final Function0<Unit> onDismiss;
    public final int changed;

    public ConsentSheetContent(M_2 host, ConsentConfig consentConfig, ConsentViewModel consentViewModel, boolean z, Function0<Unit> function0, int i) {
        super(2);
        this.host = host;
        this.consentConfig = consentConfig;
        this.viewModel = consentViewModel;
        this.accepted = z;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // Bit 0 is forced on before y0_2.u, so an original flags value of 0 is passed as
        // y0_2.u(1).
        int updateChangedFlags = y0_2.u(this.changed | 1);
        ConsentUiKt.showConsentBanner(this.host, this.consentConfig, this.viewModel, this.accepted, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
