/*
 * Builds each tag from a fixed prefix plus the given name. Messages are sent with an
 * android.util.Log priority to defaultSink, which logs them through Timber under that tag.
 */
package app.logging;

import timber.log.Timber;

/**
 * The player library's logger: messages go, tagged "Dorlafen <name>", to a sink, by default Timber.
 */
public final class Logger2 {
    public interface Sink {
        void log(int priority, String tag, String message);
    }

    public static final Sink defaultSink = (priority, tag, message) -> Timber.Forest.tag(tag).log(priority, message);

    public static final class Tagged {
        public final String tag;

        public Tagged(String name) {
            // Built once per instance, so every call reuses the same tag.
            this.tag = "Dorlafen ".concat(name);
        }

        public void debug(String message) {
            defaultSink.log(android.util.Log.DEBUG, tag, message);
        }

        public void error(String message) {
            defaultSink.log(android.util.Log.ERROR, tag, message);
        }
    }
}
