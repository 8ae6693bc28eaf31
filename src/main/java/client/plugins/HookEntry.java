/*
 * Pairs a hook with its handler until install; only the hook is null-checked, so the handler may
 * be null.
 */
package client.plugins;

import kotlin.jvm.internal.Intrinsics;

public final class HookEntry<T> {
    public final ClientHook<T> hook;
    public final Qb.i_2 scope;

    public HookEntry(ClientHook clientHook, Qb.i_2 handler) {
        Intrinsics.checkNotNullParameter(clientHook, "hook");
        this.hook = clientHook;
        this.scope = handler;
    }
}
