package provider

import app.api.ApiUrls
import app.api.ContentApiService

/**
 * The content API and URL settings documents are loaded with.
 */
class ConfigProvider(val apiService: ContentApiService, val apiUrls: ApiUrls)
