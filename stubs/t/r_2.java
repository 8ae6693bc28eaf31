// Stands for androidx.collection.LongSparseArray (androidx.collection): b containsKey, c get, e isEmpty,
// f keyAt, h put, k size.
package t;

import androidx.collection.LongSparseArray;

public class r_2<E> extends LongSparseArray<E> {
    public r_2(Object unused) {
        // Ignores its argument and starts at LongSparseArray's default capacity.
        super();
    }

    public boolean b(long key) {
        return containsKey(key);
    }

    public E c(long key) {
        return get(key);
    }

    public boolean e() {
        return isEmpty();
    }

    public long f(int index) {
        return keyAt(index);
    }

    public void h(long key, E value) {
        put(key, value);
    }

    public int k() {
        return size();
    }
}
