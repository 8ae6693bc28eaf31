/*
 * Continuation state for HttpClientCall's suspending bodyNullable. s() saves the resumed result,
 * sets the sign bit of the label field s, and re-enters a(null, this) so execution continues from
 * the saved frame.
 */
package Va;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.call.HttpClientCall", f = "HttpClientCall.kt", l = {96, 99}, m = "bodyNullable")
public final class e_2 extends ContinuationImpl {

    public xb.a_2 p;
    public Object q;
    public int s;

    public final HttpClientCall r;

    public e_2(HttpClientCall call, ContinuationImpl completion) {
        super(completion);

        this.r = call;
    }

    @Override
    public final Object s(Object result) {
        this.q = result;
        this.s |= Integer.MIN_VALUE;

        return this.r.a(null, this);
    }
}
