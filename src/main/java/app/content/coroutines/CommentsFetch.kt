/*
 * Fetches user feedback comments through the comment service and emits them wrapped as a success.
 */
package app.content.coroutines

import app.recommendation.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any>>.commentsFetch(path: String, repository: ContentRepository) {
    val commentService = repository.commentService
    // Every "{path}" placeholder in the comments URL is replaced by path as given; fetch errors
    // are not caught here.
    this.emit(
            value = repository.resultWrapper.success(
                value = commentService.apiService.fetchUserFeedbackComments(
                    url = commentService.apiUrls.commentsUrl.replace("{path}", path)
                )
            )
    )
}
