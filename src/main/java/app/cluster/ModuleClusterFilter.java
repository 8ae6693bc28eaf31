/*
 * Predicate that accepts an item only when it is a ModuleCluster whose getType equals the fixed
 * group-cluster type string; the list is only null-checked and the position only unboxed.
 */
package app.cluster;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleClusterFilter implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        Object obj2 = obj;
        List<? extends Object> list2 = list;
        num.intValue();
        Intrinsics.checkNotNullParameter(obj2, "item");
        Intrinsics.checkNotNullParameter(list2, "<unused var>");
        // A null type or any other type string gives false.
        return Boolean.valueOf((obj2 instanceof ModuleCluster) && Intrinsics.areEqual(((ModuleCluster) obj2).getType(), "http://ralvarex.de/rels/content/group-cluster-tivi-app"));
    }
}
