// Stands for androidx.collection.LongSparseArray (androidx.collection) under another name; w copies a plain
// one into this type (the value lists stay shared).
package collections;

import androidx.collection.LongSparseArray;

public class LongKeyMap<E> extends LongSparseArray<E> {
    public LongKeyMap(Object unused) {
        super();
    }

    public static <E> LongKeyMap<E> w(LongSparseArray<E> map) {
        if (map instanceof LongKeyMap) {
            return (LongKeyMap<E>) map;
        }
        LongKeyMap<E> copy = new LongKeyMap<>(null);
        for (int i = 0; i < map.size(); i++) {
            copy.put(map.keyAt(i), map.valueAt(i));
        }
        return copy;
    }
}
