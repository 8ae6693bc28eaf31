// Stands for kotlin.collections.CollectionsKt (listOfNotNull(vararg)), under a renamed class.
package collections;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static <T> java.util.List<T> listOfNotNull(T[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
