/*
 * In-memory response that captures status, protocol version, both dates, headers and coroutine
 * context from an origin response when it is constructed. Its body is served from a stored byte
 * array, so no accessor reaches the origin afterwards. i_2 creates it with its own byte array and
 * installs it as that call's response.
 */
package Va;

import Ed.L_2;
import kotlin.coroutines.CoroutineContext;
import hb.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;
import kb.Headers;
import kb.HttpProtocolVersion;
import kb.HttpStatusCode;
import io.ktor.util.date.GMTDate;

public final class k_2 extends HttpResponse {

    public final i_2 m;
    public final byte[] n;

    public final HttpStatusCode o;
    public final HttpProtocolVersion p;
    public final GMTDate q;
    public final GMTDate r;
    public final Headers s;
    public final CoroutineContext t;

    /**
     * The origin is only read inside this constructor and is not kept in a field.
     */
    public k_2(i_2 call, byte[] bytes, HttpResponse origin) {
        this.m = call;
        this.n = bytes;

        // Each accessor is read once here; later calls return these captured values rather than
        // fresh ones from the origin.
        this.o = origin.f();
        this.p = origin.g();
        this.q = origin.d();
        this.r = origin.e();
        this.s = origin.a();
        this.t = origin.getCoroutineContext();
    }

    @Override
    public final Headers a() {
        return this.s;
    }

    @Override
    public final HttpClientCall b() {
        // Returns the owning i_2 call, which links this response back to the call that holds the
        // same bytes.
        return this.m;
    }

    @Override
    public final ByteReadChannel c() {
        // Every call passes the same stored array n to L_2.a.
        return L_2.a(this.n);
    }

    @Override
    public final GMTDate d() {
        return this.q;
    }

    @Override
    public final GMTDate e() {
        return this.r;
    }

    @Override
    public final HttpStatusCode f() {
        return this.o;
    }

    @Override
    public final HttpProtocolVersion g() {
        return this.p;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.t;
    }
}
