/*
 * Holds the API and the URL settings; the two extra properties return the same two objects under
 * other names.
 */
package slider

import app.api.ApiUrls
import app.api.ContentApiService

/**
 * The content API and URL settings comments are read and sent with.
 */
class SliderPart(val api: ContentApiService, val urls: ApiUrls) {
    val apiService: ContentApiService get() = api
    val apiUrls: ApiUrls get() = urls
}
