/*
 * Contract for attaching a typed handler to an HttpClient at install time.
 */
package client.plugins;

import io.ktor.client.HttpClient;

public interface ClientHook<HookHandler> {
    void install(HttpClient httpClient, Qb.i_2 handler);
}
