/*
 * Holds the API and the URL settings; apiService and apiUrls return the same two objects.
 */
package store

import app.api.ApiUrls
import app.api.ContentApiService

/**
 * The content API and URL settings the A-Z list and the search are loaded with.
 */
class LocalStore(val api: ContentApiService, val urlConfig: ApiUrls) {
    val apiService: ContentApiService get() = api
    val apiUrls: ApiUrls get() = urlConfig
}
