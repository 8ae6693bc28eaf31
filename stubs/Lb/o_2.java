// Stands for kotlin.collections.ArraysKt (obfuscated members).
package Lb;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class o_2 {
    private o_2() {
    }

    /** filterNotNull(Array) */
    public static <T> java.util.ArrayList<T> E(T[] array) {
        return ArraysKt.filterNotNullTo(array, new java.util.ArrayList<>());
    }

    /** first(Array) */
    public static <T> T F(T[] array) {
        return ArraysKt.first(array);
    }

    /** toList(Array) */
    public static <T> List<T> V(T[] array) {
        return ArraysKt.toList(array);
    }

    /** toSet(Array) */
    public static <T> Set<T> Y(T[] array) {
        return ArraysKt.toSet(array);
    }
}
