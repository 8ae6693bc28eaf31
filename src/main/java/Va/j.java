/*
 * Request wrapper that answers each of its five HttpRequest accessors by delegating to the request
 * given at construction. Headers, attributes, coroutine context, method and URL therefore always
 * match the wrapped request.
 */
package Va;

import kotlin.coroutines.CoroutineContext;
import http.requestbuilder.HttpRequest;
import kb.Headers;
import kb.HttpMethod;
import kb.Url;
import io.ktor.util.Attributes;

public final class j implements HttpRequest {
    /**
     * Delegate for every accessor, fixed at construction.
     */
    public final HttpRequest m;

    public j(i_2 call, HttpRequest request) {
        this.m = request;
    }

    @Override
    public final Headers a() {
        return this.m.a();
    }

    @Override
    public final Attributes getAttributes() {
        return this.m.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.m.getCoroutineContext();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.m.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.m.getUrl();
    }
}
