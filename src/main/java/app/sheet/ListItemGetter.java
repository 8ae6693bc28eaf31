/*
 * Function1 that takes an index, calls get on the stored list with it and returns null. An index
 * outside the list throws from get.
 */
package app.sheet;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemGetter extends Lambda implements Function1 {
    public final List $items;

    public ListItemGetter(List list) {
        super(1);
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        this.$items.get(i);
        return null;
    }
}
