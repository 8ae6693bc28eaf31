/*
 * A zero-argument function object: each b call forwards to the stored host's i and returns Unit.
 */
package app.consent.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import w3.M_2;

/**
 * Back from a consent's detail.
 */
public final class ConsentAcceptHost extends Zb.p_2 implements Yb.a_2 {
    public final M_2 host;

    public ConsentAcceptHost(M_2 host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object b() {
        host.i();
        return Unit.INSTANCE;
    }
}
