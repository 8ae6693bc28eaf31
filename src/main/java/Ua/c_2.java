/*
 * Holds the suspended state of HttpClient's execute call. The coroutine machinery calls s with the
 * resumed result, which re-enters HttpClient.b with this object.
 */
package Ua;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.HttpClient", f = "HttpClient.kt", l = 1418, m = "execute$ktor_client_core")
public final class c_2 extends ContinuationImpl {
    public Object p;
    public int r;
    public final HttpClient q;

    public c_2(HttpClient httpClient, ContinuationImpl completion) {
        super(completion);
        this.q = httpClient;
    }

    @Override
    public final Object s(Object result) {
        this.p = result;
        // The sign bit of r tells b that it is being resumed rather than called fresh.
        this.r |= Integer.MIN_VALUE;
        return this.q.b(null, this);
    }
}
