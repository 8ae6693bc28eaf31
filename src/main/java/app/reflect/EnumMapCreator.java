/*
 * Builds an empty EnumMap from a generic type, or through execute loads client metrics from a
 * store. The single typeRef field holds whichever object the chosen method expects.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapCreator implements ObjectFactory, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object> {
    public final Object typeRef;

    public EnumMapCreator(Object typeRef) {
        this.typeRef = typeRef;
    }

    @Override // app.reflect.ObjectFactory
    @SuppressWarnings("unchecked")
    public Object create() {
        Type type = (Type) this.typeRef;
        // Only a parameterized type whose first argument is a plain Class works. EnumMap<Color,
        // String> gives a map keyed by Color, while a raw EnumMap or a wildcard key throws
        // JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap<>((Class) keyType);
    }

    @Override // P5.b_2.a_2
    public Object execute() {
        Object result = ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) typeRef).loadClientMetrics();
        return result;
    }
}
