/*
 * Call view built from HttpRequestData: the constructor copies the request's method, URL, body and
 * attributes into fields. The coroutine context is taken from the scope passed in.
 */
package http.requestbuilder;

import kotlin.coroutines.CoroutineContext;

import kb.HttpMethod;
import kb.Url;
import kb.k_2;
import kb.m_2;

import io.ktor.util.Attributes;

public final class HttpClientCall implements Timing {

    public final Va.f_2 scope;

    public final Url url;

    public final HttpMethod method;

    public final Attributes attributes;

    public final m_2 config;

    public HttpClientCall(Va.f_2 aHttpClientEngine, HttpRequestData aRequestData) {
        this.scope = aHttpClientEngine;
        this.method = aRequestData.method;
        this.url= aRequestData.url;
        this.config = aRequestData.body;
        // This Attributes instance is the same object the request data holds, so entries added
        // through either one are visible in both.
        this.attributes = aRequestData.attributes;
    }

    @Override
    public final k_2 a() {
        return this.config;
    }


    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }


    @Override
    public final CoroutineContext getCoroutineContext() {
        // Read from the scope on every call rather than cached.
        return scope.getCoroutineContext();
    }


    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }


    @Override
    public final Url getUrl() {
        return this.url;
    }
}
