/*
 * Builds, once at class load, the attribute key a named EngineCapabilities, typed as a Map from
 * g_2 keys to Object values, plus the set b taken from N_2.y(O_2.a).
 */
package Xa;

import Lb.N_2;

import Zb.G_2;
import Zb.H_2;

import ab.O_2;

import gc.o_2;
import gc.q_2;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class h_2 {
    public static final tb.a_2<Map<g_2<?>, Object>> a;
    public static final Set<g_2<?>> b;

    static {
        H_2 factory = G_2.a;
        gc.d_2 mapClass = factory.b(Map.class);
        o_2 mapType = null;
        try {
            q_2[] arguments = {q_2.a_2.a(G_2.b(g_2.class, q_2.c)), q_2.a_2.a(G_2.a(Object.class))};
            mapType = factory.d(factory.l(factory.b(Map.class), Arrays.asList(arguments), false));
        } catch (Throwable e) {
            // the type stays null when it cannot be built
        }
        // mapClass is present in every case, so key a exists even when building the full type
        // failed.
        xb.a_2 typeInfo = new xb.a_2(mapClass, mapType);
        a = new tb.a_2<>("EngineCapabilities", typeInfo);
        b = N_2.y(O_2.a);
    }
}
