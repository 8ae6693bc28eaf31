// Stand-in for okhttp3.logging.HttpLoggingInterceptor (logging-interceptor is not among the build's dependencies): logs the request line unless the level is NONE.
package httplogging;

import android.util.Log;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    public volatile Level level = Level.NONE;

    public HttpLoggingInterceptor(int unused) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level != Level.NONE) {
            Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }
}
