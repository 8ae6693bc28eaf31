package cast.player;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import logging.Logger;

/**
 * Failures in cast setup are only logged as a fixed message; the throwable itself is not recorded.
 */
public final class CastInitExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(Throwable th) {
        Logger.Companion companion = Logger.Companion;
        Logger.DEFAULT.getClass();
        Logger.Default.error("Cast initialization error");
    }

    public CastInitExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
