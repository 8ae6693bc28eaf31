package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent, the one its image requests carry, replacing any other.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "TiviApp/Android/3.123.12").build())
}
