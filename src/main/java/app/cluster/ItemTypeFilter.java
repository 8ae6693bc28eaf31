/*
 * Predicate over an item, a list and a position that returns true exactly when the item is a
 * ClusterHolder, so a null item gives false.
 */
package app.cluster;

import items.ClusterHolder;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Number, Boolean> {
    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Number num) {
        Object item = obj;
        List<? extends Object> list2 = list;
        // Unboxing the position throws a NullPointerException for a null number; its value is
        // otherwise unused.
        num.intValue();
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return Boolean.valueOf(item instanceof ClusterHolder);
    }
}
