// Stands for androidx.room.util.RelationUtil (Room runtime): w is recursiveFetchLongSparseArray for a
// relation collection; each chunk reaches the block as t.r_2 sharing the map's value lists.
// Also t = Compose's ConstraintsKt.offset, merged here by R8.
package A7;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings("unchecked")
    public static <V> void w(t.r_2<V> map, Object block) {
        Function1<Object, Object> fetch = (Function1<Object, Object>) block;
        // Always passes true, so Room copies nothing back into map: puts into view are lost, and
        // only edits to the shared value lists remain.
        RelationUtil.recursiveFetchLongSparseArray(map, true, (LongSparseArray<V> chunk) -> {
            t.r_2<V> view = new t.r_2<>(null);
            for (int i = 0; i < chunk.size(); i++) {
                view.put(chunk.keyAt(i), chunk.valueAt(i));
            }
            fetch.invoke(view);
            return Unit.INSTANCE;
        });
    }

    /** Compose's ConstraintsKt.offset (R8 merged it here): the packed constraints moved by horizontal and vertical. */
    public static long t(int horizontal, int vertical, long constraints) {
        return W0.Constraints.t(horizontal, vertical, constraints);
    }
}
