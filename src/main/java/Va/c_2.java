/*
 * Response that keeps status, both dates, protocol version and coroutine context from a wrapped
 * response, but supplies its own call, headers and body source. Headers come from the constructor
 * rather than the original response. The body channel is produced on each c() call by passing the
 * wrapped response to the stored ab.e_2 object.
 */
package Va;

import kotlin.coroutines.CoroutineContext;
import hb.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;
import kb.Headers;
import kb.HttpProtocolVersion;
import kb.HttpStatusCode;
import io.ktor.util.date.GMTDate;

public final class c_2 extends HttpResponse {

    public final a_2 m;
    public final HttpResponse n;
    public final ab.e_2 o;
    public final Headers p;
    public final CoroutineContext q;

    public c_2(a_2 call, HttpResponse response, ab.e_2 content, Headers headers) {
        this.m = call;
        this.n = response;
        this.o = content;
        this.p = headers;
        // The context is captured once here, so later reads of it never go back to the wrapped
        // response.
        this.q = response.getCoroutineContext();
    }

    @Override
    public final Headers a() {
        return this.p;
    }

    @Override
    public final HttpClientCall b() {
        return this.m;
    }

    @Override
    public final ByteReadChannel c() {
        // Each call runs o.d on the original response again and casts the result to
        // ByteReadChannel.
        return (ByteReadChannel) this.o.d(this.n);
    }

    @Override
    public final GMTDate d() {
        return this.n.d();
    }

    @Override
    public final GMTDate e() {
        return this.n.e();
    }

    @Override
    public final HttpStatusCode f() {
        return this.n.f();
    }

    @Override
    public final HttpProtocolVersion g() {
        return this.n.g();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.q;
    }
}
