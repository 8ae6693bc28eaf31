/*
 * Builds a plain-text send intent and wraps it in an untitled chooser, so the user always picks
 * the receiving app.
 */
package app.util

import android.content.Context
import android.content.Intent

/**
 * Hands a text to the system share sheet.
 */
object ShareHelper {
    fun share(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
