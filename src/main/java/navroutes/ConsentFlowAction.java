/*
 * A one-argument callback whose d() appends the given id to "consent/" and navigates the host
 * there, so an id of 42 yields the route "consent/42".
 */
package navroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w3.M_2;

/**
 * Opens the detail of one consent by its id.
 */
public final class ConsentFlowAction extends Zb.p_2 implements Yb.l_2 {
    public final int kind;
    public final M_2 host;

    public ConsentFlowAction(int kind, M_2 host) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object d(Object id) {
        host.real.navigate("consent/" + id);
        return Unit.INSTANCE;
    }
}
