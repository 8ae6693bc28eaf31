/*
 * Sends a comment through the details view model and shows an error dialog with one close button,
 * but only when sendComment reports failure.
 */
package app.videoplayer

import androidx.appcompat.app.AlertDialog
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment

class SendCommentCoroutine(
    private val f: VideoDetailsFragment,
    private val sendCommentBody: SendCommentBody
) {
    suspend fun run() {
        val viewModel = f.videoDetailsViewModel
        val isSent = viewModel.sendComment(sendCommentBody)
        // Success gives no feedback; requireContext throws if the fragment is no longer attached.
        if (!isSent) {
            AlertDialog.Builder(f.requireContext())
                .setMessage(f.getString(R.string.livetv_comments_error))
                .setNegativeButton(f.resources.getString(R.string.ds_close), DismissDialogClickListenerSecond())
                .create()
                .show()
        }
    }
}
