package store

import app.api.ApiUrls
import app.api.ContentApiService

/**
 * The content API and URL settings the series pages are loaded with.
 */
class DataStore(val api: ContentApiService, val urlConfig: ApiUrls)
