/*
 * Bundles the content API service with its URL configuration. Each constructor argument is passed,
 * with its name, through RuntimeChecks.checkParameter before it is stored in a final field.
 */
package app.config;

import app.api.ContentApiService;
import app.api.ApiUrls;

import checks.RuntimeChecks;

public final class ServiceConfig {
    public final ContentApiService tiviApi;
    public final ApiUrls urlConfig;

    public ServiceConfig(ContentApiService tiviApi, ApiUrls urlConfig) {
        RuntimeChecks.checkParameter(tiviApi, "tiviApi");
        RuntimeChecks.checkParameter(urlConfig, "urlConfig");
        this.tiviApi = tiviApi;
        this.urlConfig = urlConfig;
    }
}
