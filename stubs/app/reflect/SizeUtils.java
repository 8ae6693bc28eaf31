// Stands for androidx.room.util.RelationUtil (Room runtime) under another name: readInChunks is
// recursiveFetchLongSparseArray for a relation collection.
package app.reflect;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeUtils {
    private SizeUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <V> void readInChunks(LongSparseArray<V> map, Object block) {
        Function1<Object, Object> fetch = (Function1<Object, Object>) block;
        RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> {
            fetch.invoke(collections.LongKeyMap.w(chunk));
            return Unit.INSTANCE;
        });
    }
}
