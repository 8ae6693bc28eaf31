package app.cluster;

import items.ClusterHolder;

import java.util.List;

import Yb.Function3;
import Zb.Intrinsics;
import Zb.Lambda;

public final class ItemTypeFilter extends Lambda implements Function3<Object, List<? extends Object>, Number, Boolean> {
    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Number num) {
        Object item = obj;
        List<? extends Object> list2 = list;
        // num must be non-null: unboxing it throws although the value is unused.
        num.intValue();
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        // Accepts any ClusterHolder; a null item yields false rather than throwing.
        return Boolean.valueOf(item instanceof ClusterHolder);
    }
}
