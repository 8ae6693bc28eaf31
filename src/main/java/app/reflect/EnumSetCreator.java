/*
 * Builds an empty EnumSet from a generic type, or through execute runs cleanUp on an event store.
 * typeRef holds whichever object the chosen method expects.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetCreator implements ObjectFactory, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object> {
    public final Object typeRef;

    public EnumSetCreator(Object typeRef) {
        this.typeRef = typeRef;
    }

    @Override // app.reflect.ObjectFactory
    @SuppressWarnings("unchecked")
    public Object create() {
        Type type = (Type) this.typeRef;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // The element type must be a concrete Class, so EnumSet<Day> yields
        // EnumSet.noneOf(Day.class). A raw EnumSet, a type variable or a wildcard argument throws
        // JsonIOException.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    @Override // P5.b_2.a_2
    public Object execute() {
        Object result = ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) typeRef).cleanUp();
        return result;
    }
}
