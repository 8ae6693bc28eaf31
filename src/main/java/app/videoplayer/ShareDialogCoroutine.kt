/*
 * Builds share text for the current video from formatted string resources and passes the subject
 * and body to ShareHelper.shareText.
 */
package app.videoplayer

import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import kotlinx.coroutines.async
import share.ShareHelper

class ShareDialogCoroutine(
    private val f: VideoDetailsFragment
) {
    suspend fun run() {
        val viewModel = f.viewModel
        // The share data is prepared in the view model's scope and awaited here; a null result
        // ends run without sharing.
        val externalVideoShare = viewModel.viewModelScope.async { viewModel.prepareExternalShare() }.await()
        if (externalVideoShare == null) return
        val articleContent = f.p().getString(R.string.llf_article_share_containttext_format).format(
            externalVideoShare.title,
            externalVideoShare.shareUrl,
            externalVideoShare.teaserText
        )
        val subject = f.p().getString(R.string.llf_article_share_subject_format).format(externalVideoShare.title)
        ShareHelper.shareText(f.U(), subject, articleContent)
    }
}
