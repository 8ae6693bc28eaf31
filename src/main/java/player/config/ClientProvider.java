/*
 * Builds a new HttpClient on each call, from a builder that has one UserAgentInterceptor added
 * before construction.
 */
package player.config;

import kotlin.jvm.functions.Function0;

import data.network.UserAgentInterceptor;

import http.HttpClient;

public final class ClientProvider implements Function0 {
    @Override
    public final Object invoke() {
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.interceptors.add(new UserAgentInterceptor());
        return new HttpClient(builder);
    }
}
