package app.player2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds a block to run in a scope every timeoutMs; job is the only mutable field.
 */
public final class RequestHolder {
    public final CoroutineScope scope;
    public final Function0<Unit> block;
    public Job job;
    public final long timeoutMs;

    public RequestHolder(CoroutineScope scope, Function0 block, long timeoutMs) {
        this.scope = scope;
        this.block = block;
        this.timeoutMs = timeoutMs;
    }
}
