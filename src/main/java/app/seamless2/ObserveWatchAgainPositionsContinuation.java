/*
 * Holds the resumption state for SeamlessRepository.observeWatchAgainPositions while it is
 * suspended. When resumed, invokeSuspend keeps the delivered value in result, sets the sign bit of
 * flags and calls observeWatchAgainPositions again, passing this object, so the repository method
 * gets its own continuation back.
 */
package app.seamless2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.seamless.SeamlessRepository", f = "SeamlessRepository.kt", l = 71, m = "observeWatchAgainPositions")
public final class ObserveWatchAgainPositionsContinuation extends ContinuationImpl {
    public final SeamlessRepository this$0;
    public Object result;
    public int flags;

    public ObserveWatchAgainPositionsContinuation(SeamlessRepository seamlessRepository, ContinuationImpl cVar) {
        super(cVar);
        this.this$0 = seamlessRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.observeWatchAgainPositions(this);
    }
}
