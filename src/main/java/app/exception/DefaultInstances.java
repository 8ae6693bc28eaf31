/*
 * Holds one SafeSuppressor instance, created once at class initialization.
 */
package app.exception;

import platform.SafeSuppressor;

public final class DefaultInstances {
    public static final SafeSuppressor sharedInstance;

    static {
        sharedInstance = new SafeSuppressor();
    }
}
