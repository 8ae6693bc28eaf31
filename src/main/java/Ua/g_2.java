/*
 * Collects HTTP client configuration before the client exists. Map a records one installer per
 * plugin key, map b accumulates configure blocks, and d is handed to the engine factory in i_2.a.
 * Each call to a chains its block, and only the first call for a key stores an installer.
 */
package Ua;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import ab.B_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g_2<T extends Xa.i_2> {
    /**
     * Keyed by plugin key. The first entry stays, and later calls never replace it.
     */
    public final LinkedHashMap a = new LinkedHashMap<>();
    public final LinkedHashMap b = new LinkedHashMap<>();
    public final LinkedHashMap c = new LinkedHashMap<>();
    public final Na.e_2 d = new Na.e_2(2);
    public boolean e = true;
    public boolean f = true;

    public g_2() {
        // Reading the field makes sure tb.l_2 is initialised.
        int unused = tb.l_2.a;
    }

    public final <TBuilder, TPlugin> void a(B_2<? extends TBuilder, TPlugin> plugin, Function1<? super TBuilder, Unit> configure) {
        Intrinsics.f(plugin, "plugin");
        tb.a_2<TPlugin> key = plugin.getKey();
        LinkedHashMap linkedHashMap = this.b;
        Function1 function1 = (Function1) linkedHashMap.get(key);
        // Wrapping the previous block keeps all of them: calls with A then B store
        // d_2(d_2(null,0,A),0,B), which runs A before B.
        linkedHashMap.put(plugin.getKey(), new d_2(function1, 0, configure));
        tb.a_2<TPlugin> installKey = plugin.getKey();
        Map map = this.a;
        if (map.containsKey(installKey)) {
            return;
        }
        map.put(plugin.getKey(), new Ra.c_2(1, plugin));
    }
}
