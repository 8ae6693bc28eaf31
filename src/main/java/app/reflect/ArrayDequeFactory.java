/*
 * Supplies a new empty ArrayDeque on each create call and, as a listener callback, only
 * null-checks its argument through getClass.
 */
package app.reflect;

import java.util.ArrayDeque;

public final class ArrayDequeFactory implements ObjectFactory, j2.o_2.a_2 {
    @Override // app.reflect.ObjectFactory
    public Object create() {
        return new ArrayDeque<>();
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }
}
