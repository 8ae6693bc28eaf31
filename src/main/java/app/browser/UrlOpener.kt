/*
 * open fires an ACTION_VIEW intent; startActivity throws ActivityNotFoundException when nothing
 * handles the address.
 */
package app.browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an address outside the app, in the browser the system picks. */
object UrlOpener {
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
