// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. The SDK's shared instance: r is the lock, s the instance, e its uncaught-exception handler
// (hands on to the handler that was installed before), q its core (L_2), which receives the events.
package Cb;

import android.content.Context;

public final class m_2 {
    public static final a_2 r = new a_2();
    public static volatile m_2 s;

    public final Context context;
    public final Cb.a_2 configuration;
    public final Thread.UncaughtExceptionHandler e;
    public final L_2 q = new L_2();

    public m_2(Context context, Cb.a_2 configuration, Object customIdProvider, M_2 processor, r_2 timeProvider) {
        this.context = context;
        this.configuration = configuration;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        this.e = (thread, error) -> {
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        };
    }

    public static final class a_2 {
    }
}
