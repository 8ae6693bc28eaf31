// Stands for kotlin.collections.ArraysKt (toSet), under a renamed class.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> java.util.Set<T> toSet(T[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
