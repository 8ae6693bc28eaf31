/*
 * Holds the saved state of a suspended fetchPtmdContainer call on PtmdFetcher. When resumed, it
 * re-enters that method with itself as the continuation.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: PtmdClient.kt */
@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.ptmd.PtmdClient", f = "PtmdClient.kt", l = {31, 32}, m = "fetchPtmdContainer")
public final class FetchPtmdContainerContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PtmdFetcher fetcher;

    public FetchPtmdContainerContinuation(PtmdFetcher ptmdFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = ptmdFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label are unchanged by resumption.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchPtmdContainer(null, this);
    }
}
