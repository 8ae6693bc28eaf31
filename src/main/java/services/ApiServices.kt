package services

import app.api.ApiUrls
import app.api.ContentApiService

/**
 * The content API with the URL settings its calls are addressed by.
 */
class ApiServices(val api: ContentApiService, val urls: ApiUrls)
