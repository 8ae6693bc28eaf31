/*
 * Saved state for a suspended awaitContent call on a RawSourceChannel: the index, the resumed
 * result and a state word. When resumed, invokeSuspend stores the incoming value, sets the sign
 * bit of resumeState, and calls the channel's c again with index 0 and this object as the
 * continuation.
 */
package app.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.RawSourceChannel", f = "Reading.kt", l = {69}, m = "awaitContent")
public final class AwaitContentContinuation extends ContinuationImpl {
    public final RawSourceChannel channel;
    public int savedIndex;
    public Object result;
    public int resumeState;
    public AwaitContentContinuation(RawSourceChannel rawSourceChannel, ContinuationImpl continuation) {
        super(continuation);
        this.channel = rawSourceChannel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with -2147483648 sets only bit 31 and leaves the other bits of resumeState
        // unchanged.
        this.resumeState |= -2147483648;
        RawSourceChannel rawSourceChannel = this.channel;
        return rawSourceChannel.c(0, this);
    }
}
