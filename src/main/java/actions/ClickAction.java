/*
 * Calling b ignores kind, runs the wrapped function once and returns F_2.a, so every kind behaves
 * as a plain pass-through.
 */
package actions;

import Kb.F_2;

/**
 * R8's merged click lambdas; kind 2 (the selectable rows' click in app.stats.ClickModifiersKt) runs the callback.
 */
public final class ClickAction implements Yb.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ClickAction(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.invoke();
        return F_2.a;
    }
}
