/*
 * Call type that holds an already read response body as a byte array. It replaces its request and
 * response with wrappers, and serves the body again from those stored bytes.
 */
package Va;

import A.q_2;
import Ed.L_2;
import io.ktor.client.HttpClient;
import http.requestbuilder.HttpRequest;
import hb.HttpResponse;
import kb.t_2;

public final class i_2 extends HttpClientCall {

    public final byte[] r;

    public final boolean s;

    public i_2(HttpClient client, HttpRequest request, HttpResponse response, byte[] r) {
        super(client);
        this.r = r;

        // These assignments overwrite the inherited n and o with a request wrapper and a
        // byte-backed response that both point back to this call.
        this.n = new j(this, request);
        this.o = new k_2(this, r, response);

        q_2.e(t_2.a(response), r.length, request.getMethod());

        // Set to true for every instance, so b() always reports true for this call type.
        this.s = true;
    }

    @Override
    public final boolean b() {
        return this.s;
    }

    @Override
    public final Object e() {
        // Built from the same stored array on every call.
        return L_2.a(this.r);
    }
}
