/*
 * d leaves its receiver untouched and returns F_2.a, so the semantics block it serves sets no
 * property.
 */
package app.network.client;

import Kb.F_2;

/**
 * R8's merged one-argument lambdas; kind 1 is the semantics of an unselected row in app.stats.ClickModifiersKt,
 * which adds nothing.
 */
public final class PredicateAction implements Yb.l_2 {
    public final int kind;

    public PredicateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object receiver) {
        return F_2.a;
    }
}
