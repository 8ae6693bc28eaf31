/*
 * Singleton that on construction registers a callback Handler on the main looper. Messages with
 * what 0 are checked under lock and claimed by returning true. Any other what returns false, so
 * Handler falls through to its own handleMessage.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler {

    public static MainHandler instance;

    public final Object lock = new Object();

    public MainHandler() {
        new Handler(Looper.getMainLooper(), message -> {
            switch (message.what) {
                case 0 -> {
                    final Payload payload = (Payload) message.obj;
                    synchronized (lock) {
                        // a message without a payload fails with a NullPointerException
                        if (payload == null) {
                            payload.getClass();
                            throw null;
                        }
                    }
                    return true;
                }
                default -> {
                    return false;
                }
            }
        });
    }

    /**
     * Creates the instance on the first call while the field is null. Later calls return whatever
     * instance holds, including a value assigned directly to the public field.
     */
    public static MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }

    public static final class Payload {
    }
}
