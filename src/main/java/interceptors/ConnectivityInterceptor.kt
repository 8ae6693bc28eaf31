/*
 * Runs before each call proceeds and uses the application instance, because an interceptor has no
 * context of its own.
 */
package interceptors

import android.content.Context
import android.net.ConnectivityManager
import de.ralvarex.mediathek.tivi.ZdfTiviApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Fails a request at once with an IOException when the device has no active network. */
class ConnectivityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = ZdfTiviApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null && manager.activeNetwork == null) {
            // As an IOException, it fails the call like any network error.
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
