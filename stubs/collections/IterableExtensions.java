// Stands for kotlin.collections.CollectionsKt (asSequence), under a renamed class.
package collections;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }
}
