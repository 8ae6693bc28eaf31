package remote.config;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.ResponseBody;

import java.io.IOException;

/**
 * Downloads the remote config JSON as text.
 */
public final class RemoteConfigFetcher
{
    public final HttpClient httpClient;

    public RemoteConfigFetcher(HttpClient httpclient)
    {
        httpClient = httpclient;
    }

    public final String fetchConfigJson()
    {
        try
        {
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.url("https://config.example/app/config/android/3.12/live_3.12.json");
            HttpRequest request = builder.build();
            // Runs synchronously, so it must not be called on the main thread.
            HttpResponse response = httpClient.newCall(request).execute();
            if (!response.isSuccessful())
            {
                throw new IOException(response.message);
            }
            ResponseBody body = response.body;
            // A successful response without a body is still treated as failure.
            if (body == null)
            {
                throw new IOException("Download was successful but body is empty!");
            }
            return body.string();
        }
        catch (Throwable throwable)
        {
            // Checked IOExceptions escape undeclared, so callers must catch Throwable or
            // IOException themselves to handle them.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
