/*
 * Single-argument function selected by kind. Kinds 0 and 1 take a semantics or layout receiver,
 * hand it to Zb.n_2.f and return F_2.a. Kind 2 returns field o of a G_2 entry. Any other kind
 * returns item.m.a() of a y8.a_2.a_3 item.
 */
package app.scene.ui;

import B0.f0_2;

import J0.B_2;

import Kb.F_2;

import w3.G_2;

public final class ScopedLambda implements Yb.l_2 {
    public final int kind;

    public ScopedLambda(int kindValue) {
        this.kind = kindValue;
    }

    @Override
    public final Object d(Object argument) {
        switch (this.kind) {
            case 0:
                Zb.n_2.f((B_2) argument, "$this$semantics");
                return F_2.a;
            case 1:
                Zb.n_2.f((f0_2.a_2) argument, "$this$layout");
                return F_2.a;
            case 2:
                {
                    G_2 entry = (G_2) argument;
                    Zb.n_2.f(entry, "it");
                    return entry.o;
                }
            default:
                {
                    y8.a_2.a_3 item = (y8.a_2.a_3) argument;
                    Zb.n_2.f(item, "it");
                    return item.m.a();
                }
        }
    }
}
