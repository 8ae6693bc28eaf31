/*
 * Supplies new sorted TreeMaps and holds string, map and property-reference helpers. accept calls
 * W0_2.c, and f never returns a value.
 */
package app.reflect;

import java.util.HashMap;
import java.util.TreeMap;

import r3.Q0_2;
import r3.W0_2;

public final class TreeMapFactory implements ObjectFactory, j2.o_2.a_2, j2.g_2, Q0_2.e_2 {
    public TreeMapFactory(Object first, Object second) {}

    public static gc.n_2 propertyReference(Class owner, String name, String signature, int flags, Zb.H_2 factory) {
        // Wraps owner, name, signature and flags in a Zb.z_2 and returns what factory.h makes of
        // it.
        return factory.h(new Zb.z_2(owner, name, signature, flags));
    }

    public static String appendChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Example: putPair(1, map, "a", 2, "b") stores a=1 and then b=2, and an equal second key
     * overwrites the first.
     */
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * The flag goes between second and third, so (false, "x", "y", "z") adds "xyfalsez".
     */
    public static void appendStringsAndFlag(Boolean flag, String first, String second, String third, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(flag);
        builder.append(third);
    }

    @Override // j2.g_2
    public void accept(Object obj) {
        ((W0_2) obj).c();
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        TreeMap treeMap = new TreeMap<>();
        return treeMap;
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((p2.b_2) obj).getClass();
    }

    @Override // r3.Q0_2.e_2
    public Object f(r3.E_2 session, r3.r_2.d_2 controller, int i) {
        ((r3.o_2) session).s(controller);
        // throw null raises a NullPointerException, so every call ends abruptly after s has run.
        throw null;
    }

    public TreeMapFactory() {}
}
