/*
 * Relays each reply-sending state for one comment into a new LiveData, passing the nullable token
 * through unchanged.
 */
package app.videocomments

import androidx.lifecycle.liveData
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody

fun sendReply(viewModel: VideoCommentsViewModel, token: SendCommentBody?, commentId: String) = liveData {
    viewModel.repository.sendReply(token, commentId).collect {
        emit(it)
    }
}
