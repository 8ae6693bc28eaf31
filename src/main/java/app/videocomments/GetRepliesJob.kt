/*
 * Streams the repository's reply states for one comment id into a fresh LiveData, re-emitting each
 * Resource in order.
 */
package app.videocomments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments

fun getReplies(viewModel: VideoCommentsViewModel, id: String): LiveData<Resource<UserFeedbackComments>> = liveData {
    viewModel.repository.getUserFeedbackRepliesById(id).collect {
        emit(it)
    }
}
