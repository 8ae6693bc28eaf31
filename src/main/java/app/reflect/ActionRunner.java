/*
 * Holds one target object whose meaning depends on the method called: a String message for create,
 * an N5.p_2 for execute, or a Q0_2.e_2 passed on to Q0_2.I1 by f.
 */
package app.reflect;

import r3.Q0_2;
import r3.o0_2;

public final class ActionRunner implements ObjectFactory, P5.b_2.a_2, Q0_2.e_2 {
    public final Object target;

    public ActionRunner(Object target) {
        this.target = target;
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        // Always throws, and the cast fails with ClassCastException when target is not a String.
        throw new com.google.gson.JsonIOException((String) this.target);
    }

    @Override // P5.b_2.a_2
    public Object execute() {
        N5.p_2 initializer = (N5.p_2) this.target;
        // Calls initializer.c.a with the value 1 once for each element of initializer.b.H(), then
        // returns null.
        for (H5.r_2 context : initializer.b.H()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    @Override // r3.Q0_2.e_2
    public Object f(r3.E_2 session, r3.r_2.d_2 controller, int i) {
        return Q0_2.I1(session, controller, i, (Q0_2.e_2) this.target, new o0_2(i, controller));
    }
}
