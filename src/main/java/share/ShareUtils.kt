/*
 * Builds plain-text send intents and always wraps them in a chooser, so the system asks for the
 * target app each time.
 */
package share

import android.content.Context
import android.content.Intent

/** Hands text to the system share sheet. */
object ShareUtils {
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Shares text with a subject line. */
    fun shareWithTitle(context: Context, subject: String, text: String) {
        // The subject goes in its own extra, which mail apps use as the subject line.
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
        context.startActivity(Intent.createChooser(intent, null))
    }
}
