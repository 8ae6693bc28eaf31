/*
 * Retries an OkHttp request for up to three attempts. A successful response returns at once, and
 * an unsuccessful one is closed and retried. An exception is rethrown on the third attempt. There
 * is a 400 ms pause between attempts, and a third unsuccessful response ends in an IOException.
 */
package app.storage;

import callback.InitCallback;
import java.io.IOException;
import logging.AppLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int tryCount = 0;

        Request request = chain.request();

        while (true) {
            tryCount++;
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful()) {
                    return response;
                } else {
                    // The non-successful response is closed before the request is proceeded again.
                    response.close();
                    AppLogger.instance.log("Unsuccessful request, retrying attempt " + tryCount);
                }
            } catch (Exception e) {
                AppLogger.instance.log(InitCallback.format(tryCount, "Exception at request, retrying attempt "));
                if (tryCount == 3) throw e;
            }

            // An interrupt during the pause is swallowed, so the loop still goes on to the next
            // attempt or the final throw.
            try {
                Thread.sleep(400L);
            } catch (InterruptedException e) {
            }

            if (tryCount == 3) throw new IOException("Reached max retry count");
        }
    }
}
