/*
 * Coroutine exception handler that logs each uncaught failure at debug level with the exception
 * attached and does not rethrow it.
 */
package app.di;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * Logs errors that occur while the config feed is downloaded.
 */
public final class ConfigFeedErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Timber.Forest.d(exception, "error downloading config feed");
    }

    public ConfigFeedErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
