/*
 * Creates service clients from an Android context, looper, client configuration, options object
 * and connected and failed listeners.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;
import services.ServiceApi;
import services.ServiceClient;

public final class ClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ServiceClient.ConnectedListener connectedListener, ServiceClient.FailedListener failedListener) {
        // The options argument is untyped, so anything other than an ApiOptions fails this cast
        // with ClassCastException, while null passes it.
        ApiOptions apiOptions = (ApiOptions) obj;
        throw null;
    }
}
