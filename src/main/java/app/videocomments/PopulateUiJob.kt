package app.videocomments

import comments.CommentAdapter
import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment
import kotlinx.coroutines.flow.collectLatest

// Hands each new paging generation to the adapter, dropping a submission that is still running
suspend fun populateUi(fragment: VideoCommentsFragment, binding: CommentAdapter) {
    fragment.viewModel.pagedComments.collectLatest {
        // Suspends until this generation is replaced, so collectLatest cancels it when a newer one
        // arrives.
        binding.submitData(it)
    }
}
