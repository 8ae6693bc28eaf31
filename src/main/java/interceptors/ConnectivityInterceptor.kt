package interceptors

import android.content.Context
import android.net.ConnectivityManager
import de.ralvarex.mediathek.tivi.ZdfTiviApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with an IOException when the device has no active network.
 */
class ConnectivityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = ZdfTiviApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetwork == null) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
