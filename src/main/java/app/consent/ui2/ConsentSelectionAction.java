/*
 * Zero-argument callback for showConsentBanner whose branch is fixed at construction: when
 * accepted is true it runs onAccept, otherwise it calls i() on host. It touches no view model
 * state.
 */
package app.consent.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import w3.M_2;

public final class ConsentSelectionAction extends Zb.p_2 implements Yb.a_2 {
    public final boolean accepted;
    public final Function0<Unit> onAccept;
    public final M_2 host;

    public ConsentSelectionAction(boolean z, Function0<Unit> function0, M_2 host) {
        super(0);
        this.accepted = z;
        this.onAccept = function0;
        this.host = host;
    }

    @Override
    public final Object b() {
        if (this.accepted) {
            this.onAccept.invoke();
        } else {
            this.host.i();
        }
        return Unit.INSTANCE;
    }
}
