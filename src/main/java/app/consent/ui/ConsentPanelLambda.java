package app.consent.ui;

import E0.k0_2;

import v.o0_2;

/**
 * Runs one of three no-argument actions chosen by selector, so one class serves several call
 * sites; every branch returns the same unit value.
 */
public final class ConsentPanelLambda extends Zb.p_2 implements Yb.a_2 {
    // Picks which of the shared actions this lambda runs.
    public final int selector;

    public final Object target;

    public ConsentPanelLambda(int selector, Object target) {
        this.selector = selector;
        this.target = target;
        super(0);
    }

    @Override
    public final Object b() {
        // Selector 0 needs a RejectConsentAction target, 1 a w.o_2, and any other value a gestures
        // node; a mismatched target fails the cast at call time.
        switch (this.selector) {
            case 0:
                ((app.consent.ui2.RejectConsentAction) this.target).invoke();
                return Kb.F_2.a;
            case 1:
                ((w.o_2) this.target).r = false;
                return Kb.F_2.a;
            default:
                androidx.compose.foundation.gestures.j node = (androidx.compose.foundation.gestures.j) this.target;
                // The fling decay spec is rebuilt from the node's current density, so it has to be
                // read here on each call rather than cached.
                W0.b_2 density = (W0.b_2) D0.i_2.a(node, k0_2.f_4);
                y.h_2 holder = node.N;
                o0_2 decaySpec = new o0_2(density);
                holder.a = new w.A_2<>(decaySpec);
                return Kb.F_2.a;
        }
    }
}
