package app.videocomments

import androidx.lifecycle.liveData
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody

/**
 * A null token throws before sending; every emitted state reaches observers.
 */
fun sendComment(viewModel: VideoCommentsViewModel, token: SendCommentBody?, videoId: String) = liveData {
    viewModel.repository.sendComment(token!!, videoId).collect {
        emit(it)
    }
}
