/*
 * Supplies new sorted TreeSets and reads list elements counted from the end.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.TreeSet;

public final class TreeSetFactory implements ObjectFactory, j2.o_2.a_2 {
    public static Object getFromEnd(int offset, ArrayList list) {
        // Offset 1 is the last element, so with [a, b, c] offset 2 reads b. Offset 0, or an offset
        // above the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        return new TreeSet<>();
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }
}
