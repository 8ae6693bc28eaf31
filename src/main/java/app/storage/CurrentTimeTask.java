/*
 * Supplies the current wall-clock time in epoch milliseconds, boxed as a Long, on each call.
 */
package app.storage;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeTask implements Function0 {
    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
