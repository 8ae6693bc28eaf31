/*
 * Writes an O_2.a_2 into a Bundle under four fixed keys, supplies new insertion-ordered
 * LinkedHashMaps, and forwards accept to W0_2.v.
 */
package app.reflect;

import android.os.Bundle;

import g2.O_2;

import java.util.LinkedHashMap;

import r3.W0_2;

public final class BundleWriter implements ObjectFactory, n7.c_2, j2.o_2.a_2, j2.g_2 {
    /**
     * Appends in the order flag, first, second, third, and a null flag is written as "null", so
     * (true, "a", "b", "c") adds "trueabc".
     */
    public static void appendFlagAndStrings(Boolean flag, String first, String second, String third, StringBuilder builder) {
        builder.append(flag);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override // j2.g_2
    public void accept(Object obj) {
        ((W0_2) obj).v();
    }

    @Override // n7.c_2
    public Object apply(Object obj) {
        O_2.a_2 group = (O_2.a_2) obj;
        // getClass makes a null group fail with NullPointerException before any Bundle is built.
        group.getClass();
        Bundle bundle = new Bundle();
        bundle.putBundle(O_2.a_2.f, group.b.c());
        bundle.putIntArray(O_2.a_2.g, group.d);
        bundle.putBooleanArray(O_2.a_2.h, group.e);
        bundle.putBoolean(O_2.a_2.i, group.c);
        return bundle;
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        return linkedHashMap;
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((p2.b_2) obj).getClass();
    }
}
