/*
 * Forwards each interface call to a single delegate, cast to the type that call needs. These are a
 * j2.g_2 consumer, a y7.j supplier, a g2.t_2 for the session, an m0.p_2 for the curve, or a
 * V_2.b_2 on cancel.
 */
package app.reflect;

import S1.V_2;

import java.lang.reflect.Type;

import r3.Q0_2;
import r3.W0_2;

public final class ForwardingTask implements ObjectFactory, y1.c_2.a_2, T6.g_2.a_2, m0.i_2, Q0_2.e_2, Q0_2.b_2 {
    public final Object delegate;

    public ForwardingTask(Object delegate) {
        this.delegate = delegate;
    }

    @Override // r3.Q0_2.b_2
    public void a(W0_2 callback, r3.r_2.d_2 controller) {
        ((j2.g_2) this.delegate).accept(callback);
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        Object objA = ((y7.j) this.delegate).a();
        return objA;
    }

    @Override // r3.Q0_2.e_2
    public Object f(r3.E_2 session, r3.r_2.d_2 controller, int i) {
        return session.k(controller, o7.u_2.A((g2.t_2) this.delegate));
    }

    @Override // m0.i_2
    public double g(double d) {
        m0.p_2 rgb = (m0.p_2) this.delegate;
        // Applies rgb.k.g first, then passes the result through fc.k_2.r with rgb.e and rgb.f.
        return fc.k_2.r(rgb.k.g(d), rgb.e, rgb.f);
    }

    @Override // y1.c_2.a_2
    public void onCancel() {
        V_2.b_2 operation = (V_2.b_2) this.delegate;
        Zb.n_2.f(operation, "this$0");
        operation.a();
    }

    public ForwardingTask(y7.j delegate, Type type) {
        this.delegate = delegate;
    }
}
