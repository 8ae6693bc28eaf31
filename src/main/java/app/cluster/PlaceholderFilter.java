/*
 * Predicate that accepts every ClusterItem instance, whatever the payloads and position.
 * ClusterDelegatesKt constructs it with arity 3.
 */
package app.cluster;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import items.ClusterItem;

public final class PlaceholderFilter extends Lambda implements Function3 {
    public PlaceholderFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item, Object payloads, Object position) {
        List list = (List) payloads;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // The item itself is never null-checked. instanceof makes a null item return false.
        return item instanceof ClusterItem;
    }
}
