/*
 * Coroutine context element that holds a call context in m and reports the shared key n. Folding
 * applies the operation to the initial value and this element, while adding, lookup and removal
 * all delegate to helpers in Ob.h_2.a_2.a_3.
 */
package Xa;

import Yb.p_2;

public final class l_2 implements Ob.h_2.a_2 {
    /**
     * One key instance, shared by every l_2 and returned from getKey.
     */
    public static final l_2.a_2 n = new l_2.a_2();
    public final Ob.h_2 m;

    public l_2(Ob.h_2 callContext) {
        Zb.n_2.f(callContext, "callContext");
        this.m = callContext;
    }

    @Override
    public final <R> R C(R initial, p_2<? super R, ? super Ob.h_2.a_2, ? extends R> operation) {
        return operation.D(initial, this);
    }

    @Override
    public final Ob.h_2 G(Ob.h_2 context) {
        return Ob.h_2.a_2.a_3.c(this, context);
    }

    @Override
    public final <E extends Ob.h_2.a_2> E M(Ob.h_2.b_2<E> key) {
        return Ob.h_2.a_2.a_3.a(this, key);
    }

    @Override
    public final Ob.h_2 X0(Ob.h_2.b_2<?> key) {
        return Ob.h_2.a_2.a_3.b(this, key);
    }

    @Override
    public final Ob.h_2.b_2<?> getKey() {
        return n;
    }

    public static final class a_2 implements Ob.h_2.b_2<l_2> {
    }
}
