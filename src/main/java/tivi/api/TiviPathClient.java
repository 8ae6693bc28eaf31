/*
 * Requests dynamic recommendations for a path by putting it into the configured URL template and
 * posting through the content API.
 */
package tivi.api;

import app.api.ApiUrls;
import app.api.ContentApiService;

import kotlin.coroutines.Continuation;

public final class TiviPathClient {
    public final ContentApiService tiviApi;
    public final ApiUrls urlConfig;

    public TiviPathClient(ContentApiService tiviApi, ApiUrls urlConfig) {
        this.tiviApi = tiviApi;
        this.urlConfig = urlConfig;
    }

    public final Object fetchPath(String path, Continuation continuation) {
        ApiUrls apiUrls = this.urlConfig;
        // Every literal "{path}" in the template is replaced; the Continuation is passed straight
        // through for the suspend call.
        return this.tiviApi.postDynamicRecommendations(apiUrls.dynamicRecommendationsUrl.replace("{path}", path), continuation);
    }
}
