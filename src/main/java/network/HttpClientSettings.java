/*
 * Carries an integer kind given at construction; applyTo takes a Ktor HttpClientConfig and makes
 * no changes to it.
 */
package network;

import io.ktor.client.HttpClientConfig;

/**
 * Settings shared by the app's HTTP clients, applied after a client's own plugins.
 */
public final class HttpClientSettings {
    public final int kind;

    public HttpClientSettings(int kind) {
        this.kind = kind;
    }

    public void applyTo(HttpClientConfig<?> config) {
        // kind 0 leaves the client's own configuration as it is
    }
}
