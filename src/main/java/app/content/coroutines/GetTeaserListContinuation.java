/*
 * Continuation for a suspended getTeaserList call on ContentRepository: it stores the resumed
 * result and re-enters getTeaserList, passing itself as the continuation.
 */
package app.content.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.content.ContentRepository", f = "ContentRepository.kt", l = { 142 }, m = "getTeaserList")
public final class GetTeaserListContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ContentRepository repository;

    public GetTeaserListContinuation(final ContentRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit makes resultFlags negative while the lower bits stay, e.g. 1 becomes
        // -2147483647.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.getTeaserList(null, this);
    }
}
