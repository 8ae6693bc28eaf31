/*
 * Runs two no-argument callbacks in order, first then second, and returns F_2.a; the sheet code
 * uses it to chain a dismiss action before the sheet's own dismiss.
 */
package app.scene.ui;

import Kb.F_2;

public final class ChainedActionLambda implements Yb.a_2 {
    public final Yb.a_2 first;
    public final Yb.a_2 second;

    public ChainedActionLambda(Yb.a_2 first, Yb.a_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        this.first.b();
        this.second.b();
        return F_2.a;
    }
}
