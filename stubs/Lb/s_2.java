// Stands for kotlin.collections.CollectionsKt (the MutableCollection functions, obfuscated members).
package Lb;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    /** addAll(MutableCollection, Iterable) */
    public static <T> boolean W(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** addAll(MutableCollection, Array) */
    public static <T> boolean Y(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
