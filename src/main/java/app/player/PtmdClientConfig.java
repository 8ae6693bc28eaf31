/*
 * Holds the Android context and HTTP client settings that HttpClientConfigurer and its plugin
 * lambdas read when building the client.
 */
package app.player;

import android.content.Context;

import network.HttpClientSettings;

public final class PtmdClientConfig {

    public final Context context;

    public final HttpClientSettings settings;

    public PtmdClientConfig(Context context, HttpClientSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
