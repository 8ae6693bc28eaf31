/*
 * One shared instance; log passes each message to Timber at debug level.
 */
package logging;

import timber.log.Timber;

/**
 * The app's debug log for the network layer; hands the message to Timber.
 */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }

    public void log(String message) {
        Timber.Forest.d(message);
    }
}
