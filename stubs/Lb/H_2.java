// Stands for kotlin.collections.MapsKt (mapOf(vararg pairs) as F).
package Lb;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class H_2 {
    private H_2() {
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> F(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
