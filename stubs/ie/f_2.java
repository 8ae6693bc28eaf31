// Stands for okhttp3.Callback (a = onResponse, g = onFailure): implementers keep the R8 names, OkHttp calls the real ones.
package ie;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface f_2 extends Callback {
    void a(Call call, Response response) throws IOException;

    void g(Call call, IOException e);

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        a(call, response);
    }

    @Override
    default void onFailure(Call call, IOException e) {
        g(call, e);
    }
}
