/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection. The Method is looked up once, when the nested holder class initializes. If no
 * single-Throwable addSuppressed overload is found, the call does nothing. Any failure, including
 * the null checks and reflection errors, is rethrown as is, neither wrapped nor declared.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable recipient, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(recipient, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressMethodHolder.addSuppressedMethod;
            if (method != null) {
                // Method.invoke wraps an exception thrown by addSuppressed itself in
                // InvocationTargetException, and that wrapper is what gets rethrown.
                method.invoke(recipient, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this outer throw never runs and only lets the
            // catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = (Throwable.class).getMethods();
            Intrinsics.checkNotNull(methods);
            Method foundAddSuppressed = null;
            for (Method declaredMethod : methods) {
                if (Intrinsics.areEqual(declaredMethod.getName(), "addSuppressed")) {
                    Class[] params = declaredMethod.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(params, "getParameterTypes(...)");
                    if (params.length == 1 && Intrinsics.areEqual(params[0], Throwable.class)) {
                        foundAddSuppressed = declaredMethod;
                        break;
                    }
                }
            }
            addSuppressedMethod = foundAddSuppressed;

            // The result of this lookup is not kept.
            for (Method declaredMethod : methods) {
                if (Intrinsics.areEqual(declaredMethod.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
