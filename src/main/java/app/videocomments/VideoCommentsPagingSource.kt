/*
 * Serves comment pages keyed by a path string: a null key yields the preloaded first page, and any
 * other key is put into the comments URL template and fetched.
 */
package app.videocomments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.coroutines.ContentRepository
import de.ralvarex.mediathek.tivi.data.content.video.model.Comment
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments

/**
 * Pages through a video's comments: the first page is the one the screen was opened with, each
 * further page is read from the address in the previous page's next.
 */
class VideoCommentsPagingSource(
    private val repository: ContentRepository,
    private val firstPage: UserFeedbackComments? = null
) : PagingSource<String, Comment>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> = try {
        val key = params.key
        // When no page was preloaded, the first load uses a default-constructed response.
        val page = if (key == null) {
            firstPage ?: UserFeedbackComments()
        } else {
            val service = repository.commentService
            // The key replaces every {path} marker; a template ending in /{path} with key c1 ends
            // in /c1.
            service.api.fetchUserFeedbackComments(service.urls.commentsUrl.replace("{path}", key))
        }
        // Paging only moves forward: the previous key is always null and a null next ends the
        // list; null comments become an empty page.
        LoadResult.Page(page.comments.orEmpty(), null, page.next)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * A null refresh key makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>): String? = null
}
