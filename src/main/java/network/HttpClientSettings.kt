package network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout

/**
 * Settings every HTTP client of the app shares: a request timeout in milliseconds, none when 0.
 */
class HttpClientSettings(val requestTimeoutMillis: Int) {
    fun applyTo(config: HttpClientConfig<*>) {
        if (requestTimeoutMillis > 0) {
            config.install(HttpTimeout) { requestTimeoutMillis = this@HttpClientSettings.requestTimeoutMillis.toLong() }
        }
    }
}
