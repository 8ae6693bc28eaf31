/*
 * Handles a download tap on the video details screen. It builds an unrestricted player model,
 * reads that content's stored download state on the IO dispatcher, and then either starts a new
 * download or restarts a queued one.
 */
package app.videoplayer

import android.content.Context
import app.downloads.GetDownloadStateCoroutine
import de.ralvarex.mediathek.tivi.presentation.videoplayer.updateDownloadState
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel
import download.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadClickHandler(
    private val viewModel: VideoDetailsViewModel,
    private val context: Context,
    private val position: Int
) {
    suspend operator fun CoroutineScope.invoke() {
        // If no player model can be built, the method returns before any lookup or download.
        val contentModel = viewModel.createPlayerModel(hasPlayRestriction = false) ?: return
        val downloadState: DownloadState? = withContext(Dispatchers.IO) {
            GetDownloadStateCoroutine(viewModel.downloadRepository, contentModel.id)()
        }
        when {
            // With no stored state, the content has never been downloaded, so a full download is
            // requested with the tapped position. States from ordinal 2 upward match no branch and
            // change nothing.
            downloadState == null -> viewModel.downloadVideo(context, position, contentModel)
            // The first two download states start the download and refresh the state.
            downloadState.ordinal <= 1 -> {
                viewModel.startDownload(context, contentModel.id, "default")
                viewModel.updateDownloadState(null)
            }
        }
    }
}
