// Stands for kotlin.jvm.internal.CollectionToArray, under a renamed class.
package internal;

public final class ArrayConversion {
    private ArrayConversion() {
    }

    public static Object[] toArray(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
