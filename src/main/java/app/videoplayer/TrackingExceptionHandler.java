package app.videoplayer;

/**
 * Coroutine exception handler that only logs tracking failures and does not rethrow them.
 */
public final class TrackingExceptionHandler extends Ob.a_2 implements Ed.E_2 {
    @Override
    public final void e0(Throwable throwable) {
        Ne.a_2.a.b("Failed to send tracking", throwable);
    }

    public TrackingExceptionHandler(Ob.h_2.b_2 key) {
        super(key);
    }
}
