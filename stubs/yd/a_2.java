// Stands for kotlinx.collections.immutable.ExtensionsKt (a = toImmutableList(Iterable)).
package yd;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class a_2 {
    private a_2() {
    }

    public static <T> ImmutableList<T> a(Iterable<? extends T> elements) {
        return ExtensionsKt.toImmutableList(elements);
    }
}
