/*
 * Immutable bundle for one request: URL, method, body, call context, execution job and attributes.
 * The constructor takes the capability map found in the attributes under Xa.h_2.a and keeps its
 * key set as attributeKeys. attribute() looks that map up again on every call.
 */
package http.requestbuilder;

import kotlinx.coroutines.Job;

import Lb.EmptySet;

import io.ktor.client.engine.HttpClientEngineCapability;

import Zb.Intrinsics;

import java.util.Map;
import java.util.Set;

import kb.HttpMethod;
import kb.Url;
import kb.m_2;

import io.ktor.util.Attributes;

public final class HttpRequestData {

    public final m_2 body;

    public final ob.d_2 callContext;

    public final Set<HttpClientEngineCapability<?>> attributeKeys;

    public final Job executionContext;

    public final Attributes attributes;

    public final HttpMethod method;

    public final Url url;

    public HttpRequestData(Url aUrl, HttpMethod aMethod, m_2 aBody, ob.d_2 aCallContext, Job aExecutionContext, Attributes aAttributes) {
        Intrinsics.f(aMethod, "method");
        Intrinsics.f(aExecutionContext, "executionContext");
        Intrinsics.f(aAttributes, "attributes");
        this.url = aUrl;
        this.method = aMethod;
        this.body = aBody;
        this.callContext = aCallContext;
        this.executionContext = aExecutionContext;
        this.attributes = aAttributes;
        Map<HttpClientEngineCapability<?>, Object> capabilities = (Map) aAttributes.d(Xa.h_2.a);
        Set<HttpClientEngineCapability<?>> keys;
        // A missing map or a null key set leaves attributeKeys as the empty set, so the field is
        // never null.
        if (capabilities == null|| (keys = capabilities.keySet()) == null) {
            keys = EmptySet.m;
        }
        // keySet is a view of the map, so capabilities added to that same map later also show up
        // here. A map first placed in the attributes after construction does not.
        this.attributeKeys =keys;

    }

    public final <T> T attribute(HttpClientEngineCapability<T> key) {
        Intrinsics.f(key, "key");
        Map<HttpClientEngineCapability<T>, T> capabilities = (Map) this.attributes.d(Xa.h_2.a);
        // Returns null both when no map exists and when the key is absent from it.
        if (capabilities != null)
            return capabilities.get(key);


        return null;
    }

    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
