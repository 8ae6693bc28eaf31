/*
 * Wraps one HTTP call over HttpURLConnection: the constructor fixes the address, method, body and
 * both timeouts, getResponse runs the call, and getMessage renders it for the log. execute opens a
 * fresh connection on every call and writes a POST body as UTF-8. It then reads the normal or the
 * error stream, depending on the status, and packs status, text and headers into an HttpResponse.
 * The connection is disconnected on every path, including a thrown IOException.
 */
package app.ping;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP call of a meter request: GET, or POST with the body, with its connect and read timeouts
 * (the meter request's two values). A failed call is not repeated here; the SDK keeps the ping.
 */
public final class HttpRequest {
    public final String url;
    /**
     * Connect timeout in milliseconds, passed to setConnectTimeout; HttpURLConnection treats 0 as
     * waiting without limit, and readTimeout follows the same rule.
     */
    public final int timeout;
    public final int readTimeout;
    public final String method;
    public final String body;
    public final boolean secure;
    public final AppApi logger;

    public HttpRequest(String url, int timeout, int readTimeout, String method, String body, boolean secure, AppApi logger) {
        this.url = url;
        this.timeout = timeout;
        this.readTimeout = readTimeout;
        this.method = method;
        this.body = body;
        this.secure = secure;
        this.logger = logger;
    }

    /**
     * The request as logged: method and address, and the body of a POST.
     */
    public final String getMessage() {
        // A POST with a null or empty body is logged like a GET, as just the method and the
        // address.
        if ("POST".equalsIgnoreCase(method) && body != null && !body.isEmpty()) {
            return method + " " + url + " " + body;
        }
        return method + " " + url;
    }

    public final HttpResponse getResponse() throws IOException {
        return execute();
    }

    private HttpResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod(method);
            // A POST whose body is null sends no body at all, while an empty body still opens the
            // output stream and writes zero bytes.
            if ("POST".equalsIgnoreCase(method) && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // A status of 400 or above reads the error stream, because getInputStream throws for
            // such statuses. getErrorStream can be null when the server sent no body, and then
            // text stays null.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = null;
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = stream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                    // The bytes are gathered first and decoded once, so a multi-byte UTF-8
                    // character split across two 4096-byte chunks is still decoded whole.
                    text = buffer.toString("UTF-8");
                }
            }
            return new HttpResponse(status, text, connection.getHeaderFields());
        } finally {
            // Runs even when connecting, writing or reading throws, so the connection is released
            // in every case.
            connection.disconnect();
        }
    }
}
