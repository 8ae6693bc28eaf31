/*
 * A coroutine exception handler that logs one fixed error message at error level, whatever the
 * throwable or context it receives.
 */
package cast.player;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.logging.Logger2;

public final class CastInitExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        Logger2.defaultSink.log(android.util.Log.ERROR, "Dorlafen", "Cast initialization error");
    }

    /**
     * The key is handed to AbstractCoroutineContextElement and decides which slot of a
     * CoroutineContext this handler occupies.
     */
    public CastInitExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
