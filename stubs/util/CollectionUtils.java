// Stands for kotlin.collections.CollectionsKt (toLongArray), under a renamed class.
package util;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static long[] toLongArray(java.util.Collection<Long> collection) {
        return kotlin.collections.CollectionsKt.toLongArray(collection);
    }
}
