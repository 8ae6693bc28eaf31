/*
 * Chooses once, when the class loads, how to create instances without calling their constructors,
 * and exposes the result as INSTANCE. The strategies are tried in order, and any exception moves
 * on to the next one. SliderPart is used when none of the reflective hooks is available.
 */
package app.reflect;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
    public static final ObjectAllocator INSTANCE;

    /**
     * Implementations may throw the checked reflection exceptions, and ModeledTask.create wraps
     * any exception in a RuntimeException.
     */
    public abstract <T> T allocate(Class<T> cls) throws IllegalAccessException, InvocationTargetException;

    // Picks the first instantiation strategy that the runtime supports.
    static {
        ObjectAllocator objectAllocator;
        try {
            // The first choice is the private theUnsafe instance of sun.misc.Unsafe and its
            // allocateInstance method.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            objectAllocator = new UnsafeInstanceAllocator(allocateInstance, unsafe);
        } catch (Exception noUnsafe) {
            try {
                final Method method = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                method.setAccessible(true);
                // The constructor id for Object is looked up once here and reused for every
                // allocation.
                final int i = ((Integer) method.invoke(null, Object.class)).intValue();
                final Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstanceMethod.setAccessible(true);
                objectAllocator = new ConstructorIdAllocator(i, newInstanceMethod);
            } catch (Exception noConstructorId) {
                try {
                    // The last reflective option is the private newInstance(Class, Class) of
                    // ObjectInputStream.
                    final Method streamNewInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    streamNewInstance.setAccessible(true);
                    objectAllocator = new StreamInstanceAllocator(streamNewInstance);
                } catch (Exception noStreamInstance) {
                    objectAllocator = new SliderPart();
                }
            }
        }
        INSTANCE = objectAllocator;
    }
}
