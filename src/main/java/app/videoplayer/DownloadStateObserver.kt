/*
 * Forwards a download-state change to the view model, but only when the state is null.
 */
package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.updateDownloadState
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel
import download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadStateObserver(
    private val viewModel: VideoDetailsViewModel
) {
    suspend operator fun invoke(downloadState: DownloadState?) {
        // Any non-null state leaves the view model untouched.
        if (downloadState == null) {
            viewModel.updateDownloadState(null)
        }
    }
}
