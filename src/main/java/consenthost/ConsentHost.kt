/*
 * A single-method callback that Kotlin callers can supply as a lambda.
 */
package consenthost

import android.content.Context

/** What the consent screen asks of its host: opening a link from the texts. */
fun interface ConsentHost {
    fun onLinkClicked(context: Context, url: String)
}
