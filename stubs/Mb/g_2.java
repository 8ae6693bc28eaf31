// Stands for kotlin.collections.builders.ListBuilder (R8 name Mb.g_2): hands on to the real one; Lb.N_2.d builds it.
package Mb;

import java.util.AbstractList;

import kotlin.collections.builders.ListBuilder;

/**
 * Indexed add, set and remove throw UnsupportedOperationException here, unlike ListBuilder.
 */
public final class g_2<E> extends AbstractList<E> {
    public final ListBuilder<E> list = new ListBuilder<>();

    @Override
    public boolean add(E element) {
        return list.add(element);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
