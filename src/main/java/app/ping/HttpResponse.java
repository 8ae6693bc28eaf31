/*
 * Holder of one HTTP answer that HttpRequest builds after reading the connection; body is null
 * when the server sent none, and headers come straight from getHeaderFields.
 */
package app.ping;

import java.util.List;
import java.util.Map;

/**
 * Status, body and headers of an HTTP answer.
 */
public final class HttpResponse {
    public final int statusCode;
    public final String body;
    public final Map<String, List<String>> headers;

    public HttpResponse(int statusCode, String body, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
