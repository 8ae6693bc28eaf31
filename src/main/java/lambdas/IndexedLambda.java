/*
 * d never touches its receiver and returns F_2.a whatever kind it was built with.
 */
package lambdas;

import Kb.F_2;

/**
 * R8's merged one-argument lambdas; kind 2 is the skip-intro button's semantics block, which only merges the button's
 * descendants (the block itself adds nothing).
 */
public final class IndexedLambda implements Yb.l_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object receiver) {
        return F_2.a;
    }
}
