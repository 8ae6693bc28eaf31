/*
 * Maps callables and types to their Java reflection counterparts. getJavaField reads the lazily
 * computed field of the y0_2.c result, and getJavaMethod takes the H() caller's member only when
 * it is a Method. Both return null when a step yields nothing. getJavaType tries m0_2.x(), then
 * Zb.o_2.x(), then u_2.b(kType, false).
 */
package app.reflect2;

import kotlin.Lazy;

import Zb.n_2;

import gc.g_2;
import gc.l_2;
import gc.o_2;
import gc.u_2;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import jc.f0_2;
import jc.m0_2;
import jc.r_2;
import jc.y0_2;

public final class ReflectionHelpers {
    public static final Field getJavaField(final l_2<?> property) {
        n_2.f(property, "<this>");
        final f0_2 impl = y0_2.c(property);
        if (impl != null) {
            // The Lazy computes the value on the first getValue and returns that value afterwards.
            return (Field) ((Lazy) impl.w).getValue();
        }
        return null;
    }

    public static final Method getJavaMethod(final g_2<?> function) {
        n_2.f(function, "<this>");
        final r_2 impl = y0_2.a(function);
        kc.g_2 caller;
        Member member;
        if (impl != null && (caller = impl.H()) != null) {
            member = caller.b();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            // A Constructor member gives null here; CallableAccessors handles that case itself.
            return (Method) member;
        }
        return null;
    }

    public static final Type getJavaType(final o_2 kType) {
        n_2.f(kType, "<this>");
        final Type javaType = kType instanceof m0_2 ? ((m0_2) kType).x() : null;
        if (javaType == null) {
            if (kType instanceof Zb.o_2) {
                final Type fallbackType = ((Zb.o_2) kType).x();
                if (fallbackType != null) {
                    return fallbackType;
                }
            }
            return u_2.b(kType, false);
        }
        return javaType;
    }
}
