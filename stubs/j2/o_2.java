// Stands for androidx.media3.common.util.ListenerSet (its Event, whose invoke R8 renamed d).
package j2;

import androidx.media3.common.util.ListenerSet;

public final class o_2 {
    /**
     * Unlike ListenerSet, this class cannot be built and keeps no listeners.
     */
    private o_2() {
    }

    public interface a_2 extends ListenerSet.Event<Object> {
        void d(Object listener);

        @Override
        default void invoke(Object listener) {
            d(listener);
        }
    }
}
