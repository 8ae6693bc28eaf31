// Stands for kotlin.jvm.JvmClassMappingKt (toJavaClass = getJavaClass of a KClass).
package support;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassMapping {
    private ClassMapping() {
    }

    public static <T> Class<T> toJavaClass(KClass<T> klass) {
        return JvmClassMappingKt.getJavaClass(klass);
    }
}
