/*
 * Static keys: a is a G_2 named call-context, and b is the attribute key client-config, typed as
 * Ua.g_2 or by its class alone when that type cannot be built.
 */
package Xa;

import Ed.G_2;

import gc.o_2;
import gc.q_2;

public final class k_2 {
    public static final G_2 a = new G_2("call-context");
    public static final tb.a_2<Ua.g_2<?>> b;

    static {
        gc.d_2 configClass = Zb.G_2.a.b(Ua.g_2.class);
        o_2 configType = null;
        try {
            configType = Zb.G_2.b(Ua.g_2.class, q_2.c);
        } catch (Throwable e) {
            // the type stays null when it cannot be built
        }
        xb.a_2 typeInfo = new xb.a_2(configClass, configType);
        b = new tb.a_2<>("client-config", typeInfo);
    }
}
