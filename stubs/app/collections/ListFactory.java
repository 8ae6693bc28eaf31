// Stands for kotlin.collections.CollectionsKt (arrayListOf(vararg)), under a renamed class.
package app.collections;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> java.util.ArrayList<T> arrayListOf(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
