/*
 * Immutable data for one response: status, headers, protocol version, body, the call's coroutine
 * context and two timestamps.
 */
package http.requestbuilder;

import kotlin.coroutines.CoroutineContext;

import Zb.Intrinsics;

import kb.HttpProtocolVersion;
import kb.HttpStatusCode;

import io.ktor.util.date.GMTDate;

public final class HttpResponseData {

    public final CoroutineContext callContext;

    public final Object body;

    public final Ya.m_2 headers;

    public final GMTDate requestTime;

    public final GMTDate responseTime;

    public final HttpStatusCode status;

    public final HttpProtocolVersion version;

    public HttpResponseData(HttpStatusCode aStatus, GMTDate aRequestTime, Ya.m_2 aHeaders, HttpProtocolVersion aVersion, Object aBody, CoroutineContext aCallContext) {
        Intrinsics.f(aRequestTime, "requestTime");
        Intrinsics.f(aVersion, "version");
        Intrinsics.f(aBody, "body");
        Intrinsics.f(aCallContext, "callContext");
        this.status = aStatus;
        this.requestTime = aRequestTime;
        this.headers = aHeaders;
        this.version =aVersion;
        this.body = aBody;
        this.callContext = aCallContext;
        // responseTime is not a parameter. It is produced here from vb.a_2.a(null) while the
        // object is built, whereas requestTime comes from the caller.
        this.responseTime = vb.a_2.a(null);
    }

    public final String toString() {
        // Only the status appears in the text; headers and body are left out.
        return "HttpResponseData=(statusCode=" + this.status + ')';
    }
}
