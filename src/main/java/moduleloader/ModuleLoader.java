/*
 * Builds a LibraryModule from a fully qualified class name by reflection. It loads the class,
 * calls its no-argument constructor and checks the result's type, turning each failure into an
 * unchecked exception.
 */
package moduleloader;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {

    public static LibraryModule createModule(String str) {
        Class<?> cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            // An unknown class name is reported as an illegal argument, with the original lookup
            // error kept as the cause.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            if (newInstance instanceof LibraryModule) {
                return (LibraryModule) newInstance;
            }
            // A class that loads and constructs but is not a LibraryModule fails here, with the
            // created instance in the message.
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        } catch (InstantiationException e2) {
            failInstantiation(cls, e2);
            // failInstantiation throws, so control never gets here; the return exists only because
            // Java can't see that the call never returns.
            return null;
        } catch (IllegalAccessException e3) {
            failInstantiation(cls, e3);
            return null;
        } catch (NoSuchMethodException e4) {
            failInstantiation(cls, e4);
            return null;
        } catch (InvocationTargetException e5) {
            failInstantiation(cls, e5);
            return null;
        }
    }

    // Always throws.
    public static void failInstantiation(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
}
