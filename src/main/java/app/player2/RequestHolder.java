package app.player2;

import async.Job;

import kotlin.Unit;

/**
 * Holds a block to run on a channel with a timeout; job is the only mutable field.
 */
public final class RequestHolder {
    public final scopes.ScopeHolder channel;
    public final functions.Function0<Unit> block;
    public Job job;
    public final long timeoutMs;

    public RequestHolder(scopes.ScopeHolder channel, functions.Function0 block, long timeoutMs) {
        this.channel = channel;
        this.block = block;
        this.timeoutMs = timeoutMs;
    }
}
