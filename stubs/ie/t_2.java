// Stands for okhttp3.Interceptor (a = intercept): implementers keep the R8 name, OkHttp calls the real one.
package ie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface t_2 extends Interceptor {
    Response a(Interceptor.Chain chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(chain);
    }
}
