// Stands for kotlin.jvm.internal.Reflection (its factory field, which the real class keeps private).
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    /** the factory kotlin.jvm.internal.Reflection itself uses */
    public static final ReflectionFactory factory = realFactory();

    private Reflection() {
    }

    private static ReflectionFactory realFactory() {
        try {
            // Throws at class load if this private field is missing, which
            // kotlin.jvm.internal.Reflection itself never does.
            java.lang.reflect.Field field = kotlin.jvm.internal.Reflection.class.getDeclaredField("factory");
            field.setAccessible(true);
            return (ReflectionFactory) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
