/*
 * Continuation state for the suspending save function. s() stores the resumed result, sets the top
 * bit of the label field r, and continues by calling Aa.j.e(null, this).
 */
package Va;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.call.SavedCallKt", f = "SavedCall.kt", l = 36, m = "save")
public final class h_2 extends ContinuationImpl {

    public HttpClientCall p;
    public Object q;
    public int r;

    @Override
    public final Object s(Object result) {
        this.q = result;
        this.r |= Integer.MIN_VALUE;

        return Aa.j.e(null, this);
    }

    public h_2() {
        super((Continuation) null);
        // This no-argument constructor always throws, so only the one-argument constructor can
        // produce an instance.
        throw null;
    }

    public h_2(Continuation completion) {
        super(completion);
    }
}
