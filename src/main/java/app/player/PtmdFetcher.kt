/*
 * Fetches a URL with a Ktor client and decodes the response body into a PtmdContainer.
 */
package app.player

import app.norvevik.PtmdContainer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class PtmdFetcher(
    val client: HttpClient
) {
    suspend fun fetchPtmdContainer(ptmdUrl: String): PtmdContainer {
        val response = client.get(ptmdUrl)
        return response.body()
    }
}
