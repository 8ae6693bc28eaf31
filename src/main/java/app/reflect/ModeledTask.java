/*
 * One source object serves every role: a V_2 for b, a Class allocated without a constructor for
 * create, an f2.n_2 or g2.d_2 for d, and an m0.q_2 for the curve in g. The kind field only steers
 * d.
 */
package app.reflect;

import r3.V_2;
import r3.c1_2;

public final class ModeledTask implements ObjectFactory, j2.o_2.a_2, m0.i_2, V_2.f_2 {
    public final int kind;
    public final Object source;

    public ModeledTask(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // r3.V_2.f_2
    public void b(r3.r_2.d_2 controller) {
        r3.E_2 session = ((V_2) this.source).g;
        // Does nothing when session.t.b1() is null; otherwise s runs on the controller before
        // s7.k_2.j0 is called.
        if (session.t.b1() == null) {
            return;
        }
        r3.p_2 handler = session.e;
        session.s(controller);
        handler.getClass();
        s7.k_2.j0(new c1_2(-6));
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        Class cls = (Class) this.source;
        try {
            return ObjectAllocator.INSTANCE.allocate(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        // Kind 1 passes player.r to b0. Every other kind, including the 4 set by the second
        // constructor, passes source to S as a g2.d_2.
        switch (this.kind) {
            case 1:
                {
                    f2.n_2 player = (f2.n_2) this.source;
                    ((g2.E_2.c_2) obj).b0(player.r);
                    return;
                }
            default:
                {
                    g2.d_2 attributes = (g2.d_2) this.source;
                    ((g2.E_2.c_2) obj).S(attributes);
                    return;
                }
        }
    }

    @Override // m0.i_2
    public double g(double d) {
        m0.q_2 params = (m0.q_2) this.source;
        // At or above params.e it computes (b·d + c)^a + f, and below it d·params.d + g. Example
        // with a = 2, b = 1, c = 0, e = 0.1 and f = 0: d = 0.5 gives 0.25.
        return d >= params.e ? Math.pow((params.b * d) + params.c, params.a) + params.f : (params.d * d) + params.g;
    }

    public ModeledTask(V_2 source, g2.G_2 item) {
        this.kind = 4;
        this.source = source;
    }
}
