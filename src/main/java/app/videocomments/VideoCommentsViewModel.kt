/*
 * Holds the repository and a comments object that seeds each new paging source, exposing comment
 * pages as a cached flow.
 */
package app.videocomments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.content.coroutines.ContentRepository
import slider.SliderPart
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments

class VideoCommentsViewModel(val repository: ContentRepository, val settings: SliderPart) : ViewModel() {
    val commentsLiveData: MutableLiveData<UserFeedbackComments> = MutableLiveData()

    // Paged comments, cached in the view model scope and shared with every collector
    val pagedComments = Pager(PagingConfig(pageSize = 20)) {
        // Runs once per paging generation, so it reads commentsLiveData's current value, null if
        // never set, at each refresh.
        VideoCommentsPagingSource(repository, commentsLiveData.value)
    }.flow.cachedIn(viewModelScope)
}
