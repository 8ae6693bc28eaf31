/*
 * Downloads the remote configuration JSON synchronously with OkHttp and returns the body as text.
 * The address comes from the settings store when one is given, otherwise from a built-in default.
 * Any failure escapes as an unchecked throw.
 */
package remote.config;

import app.prefs.PreferenceStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class RemoteConfigFetcher
{
    public final OkHttpClient httpClient;
    /** The settings store; its "urlConfig_remoteConfig" points the fetch elsewhere (null: the default address). */
    public final PreferenceStore settings;

    public RemoteConfigFetcher(OkHttpClient httpclient)
    {
        this(httpclient, null);
    }

    public RemoteConfigFetcher(OkHttpClient httpclient, PreferenceStore settings)
    {
        httpClient = httpclient;
        this.settings = settings;
    }

    public final String fetchConfigJson()
    {
        try
        {
            Request.Builder builder = new Request.Builder();
            String url = "https://config.example/app/config/android/3.12/live_3.12.json";
            builder.url(settings == null ? url : settings.getString("urlConfig_remoteConfig", url));
            Request request = builder.build();
            // execute() blocks the calling thread until the response arrives, so this cannot run
            // on Android's main thread.
            Response response = httpClient.newCall(request).execute();
            if (!response.isSuccessful())
            {
                // A status outside 200 to 299 becomes an IOException carrying the HTTP status
                // message.
                throw new IOException(response.message());
            }
            ResponseBody body = response.body();
            if (body == null)
            {
                throw new IOException("Download was successful but body is empty!");
            }
            // string() reads the whole body into memory and closes it.
            return body.string();
        }
        catch (Throwable throwable)
        {
            // Every Throwable, including the IOExceptions above, escapes unchanged; the throw
            // keyword is never reached because rethrow always throws first.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased at runtime, so this cast never fails and the original Throwable, checked or
        // not, is thrown as it is.
        throw (T) thrown;
    }
}
