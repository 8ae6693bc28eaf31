/*
 * Registers kotlinx JSON for content negotiation with ignoreUnknownKeys, so response fields the
 * target class lacks are skipped rather than failing decoding.
 */
package app.network.client

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** Content negotiation of the app's Ktor client: JSON bodies, unknown keys ignored. */
class PluginConfigurer(@Suppress("UNUSED_PARAMETER") kind: Int) : (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(Json { ignoreUnknownKeys = true })
    }
}
