/*
 * An OkHttp callback that reports to the handler. Transport failures pass their IOException, and
 * non-2xx responses pass a new IOException naming the status code. Successes pass the whole body
 * as text.
 */
package app.consent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the fetch result to the response handler as (body, null) or (null, error).
 */
public final class HttpCallback implements Callback {
    public final int kind;
    public final ConsentResponseHandler handler;

    public HttpCallback(int kind, ConsentResponseHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.invoke(null, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Try-with-resources closes the response on every path, which OkHttp needs to release the
        // connection.
        try (Response r = response) {
            if (!r.isSuccessful()) {
                handler.invoke(null, new IOException("HTTP " + r.code()));
                return;
            }
            // If reading the body throws, the exception escapes and the handler is not called.
            handler.invoke(r.body().string(), null);
        }
    }
}
