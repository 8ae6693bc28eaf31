/*
 * Finds the Java members behind a callable and either tests or sets their accessible flag. Both
 * methods dispatch on the callable's type in the same order: h_2, l_2, l_2.b_2, h_2.a_2, then g_2.
 * In each branch both methods collect the same members through ReflectionHelpers and y0_2.a. Any
 * other callable type throws UnsupportedOperationException.
 */
package app.reflect2;

import gc.g_2;
import gc.h_2;
import gc.l_2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;

import jc.r_2;
import jc.y0_2;

/**
 * Holds only static methods and no state.
 */
public final class CallableAccessors {

    // A member that has no Java counterpart counts as accessible.
    public static final boolean isCallableAccessible(gc.c_2<?> callable) {
        // Returns false at the first non-null member that is not accessible, and true only when
        // every collected member passes. Since h_2 callables are cast to l_2, h_2 is tested first;
        // testing l_2 first would send them there and skip their setter.
        if (callable instanceof h_2) {
            l_2 property = (l_2) callable;
            AccessibleObject field = ReflectionHelpers.getJavaField(property);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = ReflectionHelpers.getJavaMethod(property.f());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            // Only the h_2 branch reads a setter, taken from h().
            AccessibleObject setter = ReflectionHelpers.getJavaMethod(((h_2) callable).h());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
        } else if (callable instanceof l_2) {
            l_2 property = (l_2) callable;
            AccessibleObject field = ReflectionHelpers.getJavaField(property);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            // l_2 callables that are not h_2 check only the field and the getter from f().
            AccessibleObject getter = ReflectionHelpers.getJavaMethod(property.f());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
        } else if (callable instanceof l_2.b_2) {
            // For l_2.b_2 the field comes from the property returned by F(), and the method is the
            // callable itself.
            AccessibleObject field = ReflectionHelpers.getJavaField(((l_2.b_2) callable).F());
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject method = ReflectionHelpers.getJavaMethod((g_2) callable);
            if (method != null && !method.isAccessible()) {
                return false;
            }
        } else if (callable instanceof h_2.a_2) {
            // The same pair for h_2.a_2, with the field taken from F().
            AccessibleObject field = ReflectionHelpers.getJavaField(((h_2.a_2) callable).F());
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject method = ReflectionHelpers.getJavaMethod((g_2) callable);
            if (method != null && !method.isAccessible()) {
                return false;
            }
        } else {
            if (!(callable instanceof g_2)) {
                // The message holds the callable's text and its class so the unexpected type can
                // be identified.
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass())
                        + ")");
            }
            g_2 function = (g_2) callable;
            AccessibleObject method = ReflectionHelpers.getJavaMethod(function);
            if (method != null && !method.isAccessible()) {
                return false;
            }
            // For functions, the member of the caller from J() is checked; a null impl or caller
            // leaves it null and it is skipped.
            r_2 impl = y0_2.a(callable);
            AccessibleObject constructor = null;
            kc.g_2 defaultCaller;
            Member defaultMember;
            if (impl != null && (defaultCaller = impl.J()) != null) {
                defaultMember = defaultCaller.b();
            } else {
                defaultMember = null;
            }
            AccessibleObject defaultMethod;
            if (defaultMember instanceof AccessibleObject) {
                // A J() member that is not an AccessibleObject is treated as absent.
                defaultMethod = (AccessibleObject) defaultMember;
            } else {
                defaultMethod = null;
            }
            if (defaultMethod != null && !defaultMethod.isAccessible()) {
                return false;
            }
            r_2 functionImpl = y0_2.a(function);
            kc.g_2 caller;
            Member member;
            // H() yields one member: getJavaMethod covers it when it is a Method, and this path
            // covers it when it is a Constructor, so either kind is checked.
            if (functionImpl != null && (caller = functionImpl.H()) != null) {
                member = caller.b();
            } else {
                member = null;
            }
            if (member instanceof Constructor) {
                constructor = (Constructor) member;
            }
            if (constructor != null && !constructor.isAccessible()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors isCallableAccessible branch by branch, calling setAccessible(true) on each non-null
     * member; a SecurityException from setAccessible propagates and leaves earlier members already
     * changed.
     */
    public static final void makeCallableAccessible(gc.c_2 callable) {
        if (callable instanceof h_2) {
            l_2 property = (l_2) callable;
            AccessibleObject field = ReflectionHelpers.getJavaField(property);
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject getter = ReflectionHelpers.getJavaMethod(property.f());
            if (getter != null) {
                getter.setAccessible(true);
            }
            AccessibleObject setter = ReflectionHelpers.getJavaMethod(((h_2) callable).h());
            if (setter != null) {
                setter.setAccessible(true);
                return;
            }
        } else if (callable instanceof l_2) {
            l_2 property = (l_2) callable;
            AccessibleObject field = ReflectionHelpers.getJavaField(property);
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject getter = ReflectionHelpers.getJavaMethod(property.f());
            if (getter != null) {
                getter.setAccessible(true);
                return;
            }
        } else if (callable instanceof l_2.b_2) {
            AccessibleObject field = ReflectionHelpers.getJavaField(((l_2.b_2) callable).F());
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject method = ReflectionHelpers.getJavaMethod((g_2) callable);
            if (method != null) {
                method.setAccessible(true);
                return;
            }
        } else if (callable instanceof h_2.a_2) {
            AccessibleObject field = ReflectionHelpers.getJavaField(((h_2.a_2) callable).F());
            if (field != null) {
                field.setAccessible(true);
            }
            AccessibleObject method = ReflectionHelpers.getJavaMethod((g_2) callable);
            if (method != null) {
                method.setAccessible(true);
                return;
            }
        } else {
            if (!(callable instanceof g_2)) {
                // Unknown types throw before any member is changed.
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass())
                        + ")");
            }
            g_2 function = (g_2) callable;
            AccessibleObject method = ReflectionHelpers.getJavaMethod(function);
            if (method != null) {
                method.setAccessible(true);
            }
            r_2 impl = y0_2.a(callable);
            AccessibleObject constructor = null;
            kc.g_2 defaultCaller;
            Member defaultMember;
            // A null impl or caller skips the J() member, as in the check above.
            if (impl != null && (defaultCaller = impl.J()) != null) {
                defaultMember = defaultCaller.b();
            } else {
                defaultMember = null;
            }
            AccessibleObject defaultMethod;
            if (defaultMember instanceof AccessibleObject) {
                defaultMethod = (AccessibleObject) defaultMember;
            } else {
                defaultMethod = null;
            }
            if (defaultMethod != null) {
                defaultMethod.setAccessible(true);
            }
            r_2 functionImpl = y0_2.a(function);
            kc.g_2 caller;
            Member member;
            if (functionImpl != null && (caller = functionImpl.H()) != null) {
                member = caller.b();
            } else {
                member = null;
            }
            // The H() member is set here only when it is a Constructor; when it is a Method, it
            // was already set through getJavaMethod.
            if (member instanceof Constructor) {
                constructor = (Constructor) member;
            }
            if (constructor != null) {
                constructor.setAccessible(true);
            }
        }
    }
}
