/*
 * Creates a new single-thread ScheduledExecutorService on every invoke, so each caller owns its
 * own thread.
 */
package app.storage;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class ExecutorFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
