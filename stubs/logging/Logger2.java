// Stands for timber.log.Timber.Forest (e as error, d as log).
package logging;

import timber.log.Timber;

public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        Timber.Forest.e(message);
    }

    public static void log(String message) {
        Timber.Forest.d(message);
    }
}
