/*
 * Each provider builds its own OkHttpClient with default settings.
 */
package app.consent;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the consent configuration is fetched with.
 */
public final class HttpClientProvider {
    public final OkHttpClient client = new OkHttpClient();
}
