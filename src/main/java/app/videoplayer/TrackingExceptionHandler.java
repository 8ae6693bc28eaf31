/*
 * Logs any throwable handed to e0 together with the message Failed to send tracking; its context
 * key comes from the constructor.
 */
package app.videoplayer;

public final class TrackingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements Ed.E_2 {
    @Override
    public final void e0(Throwable throwable) {
        Ne.a_2.a.b("Failed to send tracking", throwable);
    }

    public TrackingExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
