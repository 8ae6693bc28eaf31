/*
 * Rewrites each request with a User-Agent built from the installed package's name and version
 * name.
 */
package interceptors

import de.ralvarex.mediathek.tivi.ZdfTiviApplication
import okhttp3.Interceptor
import okhttp3.Response

/** Names the app and its version in the User-Agent header. */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = ZdfTiviApplication.instance
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // header() replaces any User-Agent already on the request, including a client default.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", "${context.packageName}/$version").build())
    }
}
