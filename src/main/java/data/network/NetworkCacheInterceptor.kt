/*
 * Chooses, per request, between the network and the HTTP cache. It reads the active network's
 * capabilities from the application's ConnectivityManager. With Wi‑Fi, cellular or Ethernet
 * transport, the request passes unchanged. Otherwise it is rewritten to accept cached responses up
 * to seven days stale.
 */
package data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.ralvarex.mediathek.tivi.ZdfTiviApplication
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class NetworkCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()


        // If the application instance is null, activeNetwork is also null and the request takes
        // the cache branch.
        val context = ZdfTiviApplication.instance
        val activeNetwork = context?.let {
            val connectivityManager = it.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetwork?.let { network -> connectivityManager.getNetworkCapabilities(network) }
        }
        return when {
            activeNetwork != null && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) -> {
                // Wifi, cellular or ethernet available. Just request without cache.
                chain.proceed(request)
            }
            else -> {
                // No network. Get from cache.
                val cacheControl = CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build()
                // Both headers are removed first so that a no-cache directive in either one cannot
                // override the new max-stale rule.
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .cacheControl(cacheControl)
                        .build()
                // Without only-if-cached, a cache miss or an entry older than seven days stale
                // still goes on to the network.
                chain.proceed(request)

            }
        }

    }
}
