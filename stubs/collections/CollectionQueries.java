// Stands for kotlin.collections.CollectionsKt (first, last), under a renamed class.
package collections;

public final class CollectionQueries {
    private CollectionQueries() {
    }

    public static <T> T first(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T last(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
